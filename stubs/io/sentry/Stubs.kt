// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import recorder.Recorder
enum class SentryLevel { ERROR, DEBUG }
/**
 * A class here, while ILogger in Sentry is an interface.
 */
open class ILogger {
    fun log(l: SentryLevel?, m: String?, t: Throwable?) = Recorder.rec("ILogger.log", this, l, m, t)
    fun c(l: SentryLevel?, m: String?, t: Throwable?) = Recorder.rec("ILogger.c", this, l, m, t)
    // Formats the message and records it as the logged line.
    fun h(l: SentryLevel?, f: String, a: Any?) = Recorder.rec("ILogger.h", this, l, String.format(f, a))
}
open class Serializer { open fun d(e: io.sentry.internal.debugmeta.c_2, o: OutputStream) = o.write(e.bytes) }
interface IScopeObserver { fun a(e: O1, s: Scope) }
open class SentryOptions(var url: String? = null, var timeout: Long = 0, var log: ILogger = ILogger(), var ser: Serializer = Serializer(), val obs: MutableList<IScopeObserver> = mutableListOf()) {
    fun getSpotlightConnectionUrl() = url
    fun getSerializer() = ser
    /**
     * Defaults to 0 here; Sentry's options default the shutdown timeout to 2000 ms.
     */
    fun getShutdownTimeoutMillis() = timeout
    /**
     * Defaults to a recording ILogger here, where Sentry's options default to a no-op logger.
     */
    fun getLogger() = log
    fun getScopeObservers() = obs
}
class SpotlightIntegration(var b: SentryOptions? = null, var c: ILogger = ILogger()) {
    companion object {
        fun d(url: String) = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Encoding", "gzip"); setRequestProperty("Content-Type", "application/x-sentry-envelope")
        }
        fun a(c: HttpURLConnection) = c.disconnect()
    }
}
class J1_2
class Q1
open class k_2 { fun g(a: J1_2) = Recorder.rec("k_2.g", this, a) }
class B_2(var a: SentryOptions = SentryOptions())
open class P_2 { fun m(t: Long) = Recorder.rec("P_2.m", this, t) }
interface L0_2 { fun d(p0: Scope?) }
interface J0_2
interface u1 { fun a(p0: com.appodeal.ads.adapters.iab.mraid.rewarded_video.a_2?) }
class O1(val a: io.sentry.protocol.t_2? = null, val b: Q1? = null, val c: String? = null, val d: Any? = null, val e: Any? = null, var k: String? = null)
class Session(var b: Date? = null)
class Scope(var j: SentryOptions = SentryOptions(), var k: Session? = null, var a: Any? = null, var c: String? = null, var q: Any? = null) {
    val m = Any()
    constructor(s: Scope) : this(s.j, s.k, s.a, s.c, s.q)
    fun b() = Recorder.rec("Scope.b", this)
    fun c(v: Any?) = Recorder.rec("Scope.c", this, v)
}
