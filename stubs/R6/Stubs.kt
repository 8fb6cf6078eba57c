// Stand-in for reflection internals the project calls; not the library.
package R6
class e_2 { companion object { fun g(e: q6.e_2): Any = e } }
