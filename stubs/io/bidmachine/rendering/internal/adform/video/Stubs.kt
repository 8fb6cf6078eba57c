// Stand-in for the ad SDK's classes that the project calls; not the library.
package io.bidmachine.rendering.internal.adform.video
import android.net.Uri
import recorder.Recorder
class a_2 { class b_2 { companion object { fun a(p0: b_2, p1: Uri) = Recorder.rec("a_2.b_2.a", p0, p1) } } }
