// Stand-in for the ad SDK's classes that the project calls; not the library.
package io.bidmachine
import recorder.Recorder
open class y_2 { open fun run() = Recorder.rec("y_2.run") }
