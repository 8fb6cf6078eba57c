// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.cache
import io.sentry.SentryOptions
import io.sentry.protocol.t_2
import recorder.Recorder
class c_2(var b: SentryOptions = SentryOptions())
open class h_2 { fun j(a: t_2, n: String) = Recorder.rec("h_2.j", this, a, n) }
