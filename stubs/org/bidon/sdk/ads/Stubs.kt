// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.sdk.ads
class AdUnitInfo(val demandId: String? = null, val status: String? = null, val bidType: String? = null, val fillStartTs: Long? = null, val fillFinishTs: Long? = null, val errorMessage: String? = null, val ext: String? = null)
