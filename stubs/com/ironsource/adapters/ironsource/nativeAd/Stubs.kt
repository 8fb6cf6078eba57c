// Stand-in for the ad-network classes that the project calls; not the library.
package com.ironsource.adapters.ironsource.nativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import org.json.JSONObject
import recorder.Recorder
class IronSourceNativeAdAdapter { companion object { fun a(a: IronSourceNativeAdAdapter, b: JSONObject, c: NativeAdSmashListener, d: String) = Recorder.rec("IronSourceNativeAdAdapter.a", a, b, c, d) } }
