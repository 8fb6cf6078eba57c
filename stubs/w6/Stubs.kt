// Stand-in for reflection internals the project calls; not the library.
package w6
class n_2(val a: Class<*> = Any::class.java)
