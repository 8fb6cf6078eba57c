// Stand-in for reflection internals the project calls; not the library.
package z6
class F_2 { companion object { val i = HashSet<Any?>() } }
