// Stand-in for reflection internals the project calls; not the library.
package O0
import E6.a_2
import q6.P_2
import recorder.Recorder
class c_2(val d: Any = java.util.concurrent.atomic.AtomicInteger())
class l_2(val c: Map<*, *> = emptyMap<Any, Any>())
// The computed upper bounds: b is the bounds list itself and k its count.
class b_2(val l: List<Any?> = emptyList()) : List<Any?> by l { val b get() = this; val k get() = size }
open class e_2 {
    open fun p(a: a_2): Any? { Recorder.rec("e_2.p", this, a); return null }
    open fun q(p: P_2, a: a_2): Any? { Recorder.rec("e_2.q", this, p, a); return null }
    open fun t(s: f7.U, u: List<Any?>, a: a_2): b_2 { Recorder.rec("e_2.t", this, s, u, a); return b_2(u) }
}
