// Stand-in for reflection internals the project calls; not the library.
package E6
import q6.P_2
class a_2(val e: Set<P_2>? = null) { companion object {
    fun a(x: a_2, f: Int, r: Boolean, s: Set<P_2>?, d: Any?, m: Int): a_2 { recorder.Recorder.rec("a_2.a", x, f, r, s, d, m); return a_2(s) }
} }
