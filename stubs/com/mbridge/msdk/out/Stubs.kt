// Stand-in for the ad-network classes that the project calls; not the library.
package com.mbridge.msdk.out
import android.content.Context
import recorder.Recorder
data class BannerSize(val type: Int, val width: Int, val height: Int)
class MBBannerView(val context: Context) {
    fun init(s: BannerSize, placementId: String, unitId: String) = Recorder.rec("MBBannerView.init", this, s, placementId, unitId)
    fun setAllowShowCloseBtn(b: Boolean) = Recorder.rec("MBBannerView.setAllowShowCloseBtn", this, b)
    fun setRefreshTime(t: Int) = Recorder.rec("MBBannerView.setRefreshTime", this, t)
    fun setBannerAdListener(l: Any?) = Recorder.rec("MBBannerView.setBannerAdListener", this, l)
    /**
     * Only records the call; unlike Mintegral's banner view, it requests no ad.
     */
    fun load() = Recorder.rec("MBBannerView.load", this)
    fun loadFromBid(p: String) = Recorder.rec("MBBannerView.loadFromBid", this, p)
}
