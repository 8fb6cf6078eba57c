// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import recorder.Recorder
class g2_2
class L2_2
class AdNetworkInitializationListener
class AdUnitParams
class i1_2 { companion object { fun a(a: ContextProvider, b: g2_2, c: L2_2, d: AdNetworkInitializationListener) = Recorder.rec("i1_2.a", a, b, c, d) } }
class K1_2 { companion object { val a = Any() } }
fun interface AdLoader { fun load(c: com.appodeal.ads.context.h_2, g: Any?, p: AdUnitParams, h: Any?) }
class b1_2(val f: AdLoader = AdLoader { c, g, p, h -> Recorder.rec("b1_2.f.load", c, g, p, h) }, val g: Any? = null, val h: Any? = null)
class LoadNotifier { fun l(a: g2_2, b: b1_2) = Recorder.rec("h3_2.a.l", a, b) }
class h3_2(val a: LoadNotifier = LoadNotifier())
class JsonFunction(val target: Any?, val kind: Int) : (JsonObjectBuilder) -> Unit { override fun invoke(p1: JsonObjectBuilder) = Recorder.rec("JsonFunction", target, kind, p1) }
class Session(val records: List<Any?> = emptyList())
class SessionStorage(var session: Session? = null) { fun currentSession() = session }
class SessionManager(val storage: SessionStorage = SessionStorage())
class SessionsReport(val sessionManager: SessionManager = SessionManager())
class CallbackAdUnit(val request: Any? = null, val config: Any? = null)
class UnifiedCallbackImpl(val adUnit: CallbackAdUnit = CallbackAdUnit())
class ClickTracker { fun trackClick(a: Any?, b: CallbackAdUnit, c: Any?, d: UnifiedAdCallbackClickTrackListener) = Recorder.rec("ClickTracker.trackClick", a, b, c, d) }
class AdControllers { companion object { fun clickTracker() = ClickTracker() } }
