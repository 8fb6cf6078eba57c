// Stand-in for the ad-network classes that the project calls; not the library.
package com.ironsource
import android.content.Context
import recorder.Recorder
class hq
class iq
class oq { companion object { fun i(a: Context, b: hq, c: iq, d: Context) = Recorder.rec("oq.i", a, b, c, d) } }
