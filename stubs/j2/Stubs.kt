// Stand-in for the reflection internals' classes that the project calls; not the library.
package j2
import i2.n0_2
class a_2
open class b_2
class i_2(var n: n0_2? = null, var x: Int = 0, var y: Int = 0, var v: Any? = null) : b_2()
