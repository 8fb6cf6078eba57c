// Stand-in for reflection internals the project calls; not the library.
package q6
// params: what r3.b_2.X collects from this descriptor's default type (f() is the descriptor itself).
open class P_2(val params: List<P_2> = emptyList(), val upperBounds: List<Any?> = emptyList(), val owner: Any? = null) { fun a() = this; fun f() = this; fun o(): Any = this; fun d_5() = owner }
open class e_2
class c_2(val kind: Int = 0, val d: Any? = null) { fun d_5() = d }
class y_2 { fun c() = this; fun h(x: Any?): Any? { recorder.Recorder.rec("y_2.h", this, x); return null } }
