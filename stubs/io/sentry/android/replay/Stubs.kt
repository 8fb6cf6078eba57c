// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.android.replay
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import recorder.Recorder
open class FrameCallback { fun i(b: Bitmap) = Recorder.rec("FrameCallback.i", this, b) }
class u_2(var k: Bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), var m: Lazy<Matrix> = lazy { Matrix() }, var g: FrameCallback = FrameCallback(), val p: AtomicBoolean = AtomicBoolean(), val n: AtomicBoolean = AtomicBoolean())
class ReplayIntegration(var o: Any? = null)
class s_2(val c: Any = Any(), var f: ArrayList<View> = ArrayList())
