// Stand-in for reflection internals the project calls; not the library.
package r3
import q6.P_2
class b_2 { companion object {
    fun X(a: P_2, b: P_2, s: MutableSet<P_2>, v: Set<P_2>?) { s.addAll(a.params) }
    fun O(k: t6.K_2): Any = k
} }
