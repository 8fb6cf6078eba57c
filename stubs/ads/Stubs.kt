// Stand-in for the ad SDK classes that the project calls; not the library.
package ads
import android.content.Context
import android.view.ViewGroup
interface BaseAd
open class BannerAd(c: Context, val bannerWidth: Int = 0, val bannerHeight: Int = 0) : ViewGroup(c), BaseAd { override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {} }
