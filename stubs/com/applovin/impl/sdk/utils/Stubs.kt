// Stand-in for the ad-network classes that the project calls; not the library.
package com.applovin.impl.sdk.utils
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.j_2
import recorder.Recorder
class ImageViewUtils { companion object { fun d(a: j_2, b: String, c: ImageView?, d: Uri) = Recorder.rec("ImageViewUtils.d", a, b, c, d) } }
