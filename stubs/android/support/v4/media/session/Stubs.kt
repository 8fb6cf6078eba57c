// Stand-in for reflection internals the project calls; not the library.
package android.support.v4.media.session
class b_2 { companion object { fun <T> K(x: T) = setOf(x) } }
