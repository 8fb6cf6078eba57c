// Stand-in for the reflection internals' classes that the project calls; not the library.
package o3
import recorder.Recorder
class b_2 { companion object { fun P() = Recorder.rec("b_2.P") } }
// Clamps value into [min, max]; when max < min, min wins.
class z_2 { companion object { fun j(value: Long, min: Long, max: Long) = maxOf(min, minOf(value, max)) } }
interface h_2
