// Stand-in for reflection internals the project calls; not the library.
package O6
// A dotted qualified name; "" is the root.
data class c_2(val s: String = "") { fun b() = s; fun d() = s.isEmpty(); fun e() = c_2(s.substringBeforeLast('.', "")) }
