// Stand-in for the reflection internals' classes that the project calls; not the library.
package o2
interface c_2 { fun timeUsToTargetTime(p0: Long): Long }
class q_2(var e: Int = 0, var j: Long = 0)
