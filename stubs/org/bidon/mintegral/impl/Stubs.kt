// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.mintegral.impl
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import org.bidon.mintegral.f_2
import org.bidon.sdk.adapter.AdEvent
import recorder.Recorder
class Demand(val demandId: String = "mintegral")
class c_2(val b: Demand = Demand(), var c: MBBannerView? = null, var d: BannerSize? = null) { fun emitEvent(e: AdEvent) = Recorder.rec("c_2.emitEvent", this, e) }
class b_2(val impl: c_2, val params: f_2)
