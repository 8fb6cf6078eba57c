// Stand-in for the ad-network classes that the project calls; not the library.
package com.vungle.ads.internal
import android.content.Context
import recorder.Recorder
class l_2 { companion object { fun c(a: Context, b: String, c: l_2, d: Lazy<*>?) = Recorder.rec("l_2.c", a, b, c, d) } }
