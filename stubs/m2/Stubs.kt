// Stand-in for the reflection internals' classes that the project calls; not the library.
package m2
class e_2(var g: Int = 0, var e: Int = 0)
