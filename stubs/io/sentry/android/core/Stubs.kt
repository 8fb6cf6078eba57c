// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.android.core
import io.sentry.ILogger
import io.sentry.SentryOptions
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import recorder.Recorder
class e_2
class B_2
class K_2(val b: AtomicLong = AtomicLong(), val c: AtomicBoolean = AtomicBoolean())
class N_2 : ILogger()
open class SentryAndroidOptions : SentryOptions()
class AnrIntegration(val d: Any = Any(), var c: Boolean = false) { fun a(o: SentryAndroidOptions) = Recorder.rec("AnrIntegration.a", this, o) }
class PhoneStateBreadcrumbsIntegration(val h: Any = Any(), var g: Boolean = false) { fun a(o: SentryOptions) = Recorder.rec("PhoneStateBreadcrumbsIntegration.a", this, o) }
class SystemEventsBreadcrumbsIntegration(val h: Any = Any(), var g: Boolean = false) { fun a(o: SentryAndroidOptions) = Recorder.rec("SystemEventsBreadcrumbsIntegration.a", this, o) }
class TempSensorBreadcrumbsIntegration(val h: Any = Any(), var g: Boolean = false) { fun a(o: SentryOptions) = Recorder.rec("TempSensorBreadcrumbsIntegration.a", this, o) }
