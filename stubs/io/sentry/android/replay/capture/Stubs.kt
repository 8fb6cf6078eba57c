// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.android.replay.capture
import java.util.Date
import recorder.Recorder
// j() reads and l(Int) sets the counter the caller raises.
open class d_2(var cnt: Int = 0) {
    fun j() = cnt
    fun l(v: Int) { cnt = v; Recorder.rec("d_2.l", this, v) }
    fun n(d: Date) = Recorder.rec("d_2.n", this, d)
    companion object { val q: Array<Any?> = Array(3) { Any() } }
}
open class Slot { fun c(v: String?, p: Any?) = Recorder.rec("Slot.c", this, v, p) }
class g_2(var v: Any? = null) { fun i() = v }
class p_2(var v: Any? = null, var l: Slot = Slot()) { fun i() = v }
