// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.sdk.stats.models
enum class BidType(val code: String) { CPM("cpm"), RTB("rtb") }
