// Stand-in for the ad-network classes that the project calls; not the library.
package com.ironsource.mediationsdk.ads.nativead
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import recorder.Recorder
class AdapterNativeAdData
class LevelPlayNativeAd { companion object { fun b(a: LevelPlayNativeAd, b: AdapterNativeAdData, c: AdapterNativeAdViewBinder, d: AdInfo) = Recorder.rec("LevelPlayNativeAd.b", a, b, c, d) } }
