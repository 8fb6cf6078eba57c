// Stand-in for the reflection internals' classes that the project calls; not the library.
package y3
interface e_2 { fun apply(p0: Any?): Any? }
