// Stand-in for the reflection internals' classes that the project calls; not the library.
package D6
class p_2(val a: Int = 0, val b: Any? = null, val c: Any? = null)
