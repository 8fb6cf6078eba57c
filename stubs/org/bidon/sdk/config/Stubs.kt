// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.sdk.config
sealed class BidonError { data class IncorrectAdUnit(val demandId: String, val message: String) : BidonError() }
