// Stand-in for the reflection internals' classes that the project calls; not the library.
package q7
class h_2 { companion object { fun B0(d: Char, s: String, missing: String) = s.substringAfterLast(d, missing) } }
