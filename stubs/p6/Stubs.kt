// Stand-in for reflection internals the project calls; not the library.
package p6
class d_2 { companion object { val j = HashMap<Any?, Any?>() } }
