// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.android.core.internal.util
import android.view.Choreographer
import android.view.View
import io.sentry.android.core.B_2
import io.sentry.android.core.e_2
import recorder.Recorder
class f_2 { companion object { fun a(v: View, e: e_2, b: B_2) = Recorder.rec("f_2.a", v, e, b) } }
class SentryFrameMetricsCollector(var l: Choreographer? = null)
