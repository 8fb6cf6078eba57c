// Stand-in for reflection internals the project calls; not the library.
package t6
open class D_2
class K_2
class z_2(val h: Any? = D_2(), val d: Any? = null)
class w_2(val a: z_2, val b: O6.c_2, val c: Any?)
