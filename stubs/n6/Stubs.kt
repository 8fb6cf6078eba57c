// Stand-in for reflection internals the project calls; not the library.
package n6
class h_2(val v: Any? = null) { fun t() = v }
