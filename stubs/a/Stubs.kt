// Stand-in for reflection internals the project calls; not the library.
package a
import O6.c_2
class a_2 { companion object {
    fun H(x: Iterable<f7.v_2>): Collection<f7.v_2> = x.toList()
    // The part of n below k, without the joining dot: "" when n == k.
    fun Q(k: c_2, n: c_2) = c_2(n.s.removePrefix(k.s).removePrefix("."))
} }
