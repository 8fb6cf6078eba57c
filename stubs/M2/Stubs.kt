// Stand-in for the reflection internals' classes that the project calls; not the library.
package M2
class r_2
class w_2(var a: Any? = null)
