// Stand-in for reflection internals the project calls; not the library.
package Q3
class d_2 { companion object { fun d(p: q6.P_2, a: E6.a_2, e: O0.e_2, x: Any?): Any? { recorder.Recorder.rec("d_2.d", p, a, e, x); return null } } }
