// Stand-in for reflection internals the project calls; not the library.
package f7
open class v_2(val refined: v_2? = null) { fun w0(f: g7.f_2): v_2 = refined ?: this }
class e_2(val a_6: List<v_2> = emptyList(), var b: Any? = null)
class g_2(val s: Iterable<v_2>? = null) { fun h(): Any = this; fun g() = s; fun k(l: List<v_2>): Any? = l }
class u_2(val b: Set<v_2> = emptySet(), var a: v_2? = null) { fun b() = this }
class M_2(val a: q6.P_2 = q6.P_2(), val b: E6.a_2 = E6.a_2())
class W_2 { companion object { fun k(p: q6.P_2, a: E6.a_2): Any? { recorder.Recorder.rec("W_2.k", p, a); return null } } }
class F_2(val m: Map<*, *>, val i: Int)
class U(val f: F_2)
class Y_2(val x: Any? = null, val j: Boolean = false) { fun u0() = this; fun d() = x }
class c_2 { companion object { fun j(y: Y_2) = y.j } }
