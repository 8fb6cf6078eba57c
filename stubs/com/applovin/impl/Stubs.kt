// Stand-in for the ad-network classes that the project calls; not the library.
package com.applovin.impl
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.adview.*
import com.applovin.sdk.AppLovinAd
import recorder.Recorder
class c5_2 { companion object { fun b(a: c5_2, b: com.applovin.impl.adview.a_2, c: Activity, d: String) = Recorder.rec("c5_2.b", a, b, c, d) } }
class fc { companion object { fun H(a: AppLovinAdViewEventListener, b: AppLovinAd, c: AppLovinAdView, d: AppLovinAdViewDisplayErrorCode) = Recorder.rec("fc.H", a, b, c, d) } }
class ka
class la { companion object { fun b(a: la, b: ka, c: Any?, d: List<*>) = Recorder.rec("la.b", a, b, c, d) } }
class sb { companion object { fun a(a: sb, b: Context, c: AppLovinFullscreenAdViewObserver, d: ViewGroup) = Recorder.rec("sb.a", a, b, c, d) } }
class v_2 { class b_2; companion object { fun a(a: v_2, b: b_2, c: String, d: String) = Recorder.rec("v_2.a", a, b, c, d) } }
