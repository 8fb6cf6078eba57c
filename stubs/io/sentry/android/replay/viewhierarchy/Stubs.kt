// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.android.replay.viewhierarchy
import recorder.Recorder
open class e_2 { fun c(cb: D6.p_2) = Recorder.rec("e_2.c", this, cb) }
