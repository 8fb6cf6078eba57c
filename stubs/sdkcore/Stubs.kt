// Stand-in for the ad SDK classes that the project calls; not the library.
package sdkcore
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import bridge.InitError
import java.util.concurrent.atomic.AtomicReference
import org.bidon.chartboost.a_2
import recorder.Recorder
data class BannerViewSize(val view: ViewGroup, val width: Int, val height: Int)
class AdLoader { fun load(location: String, unit: AdUnit, data: String?, size: BannerViewSize?) = Recorder.rec("AdLoader.load", location, unit, data, size) }
class AdUnit(val loader: AdLoader = AdLoader())
class AppState { fun register(a: Application?) = Recorder.rec("AppState.register", a); companion object { val instance = AppState() } }
// Hands an uncaught exception on to the handler it wraps.
class CrashHandler(val wrapped: Thread.UncaughtExceptionHandler?, val flags: Int) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) { wrapped?.uncaughtException(t, e) }
}
class SdkLog { companion object {
    fun debug(m: String, t: Throwable?) = Recorder.rec("SdkLog.debug", m, t)
    fun warn(m: String) = Recorder.rec("SdkLog.warn", m)
    fun error(m: String, t: Throwable?) = Recorder.rec("SdkLog.error", m, t)
} }
open class Identity(var state: Any? = null, val context: Context? = null) {
    val identityRef = lazy { AtomicReference<Any?>() }
    open fun setUp() = Recorder.rec("Identity.setUp", this)
    open fun update(c: Context?) = Recorder.rec("Identity.update", this, c)
}
class Config(var sessionCount: Int = 0)
class Privacy(val values: MutableMap<String, Any?> = mutableMapOf()) { fun get(key: String) = values[key] }
open class Controller(val config: Config = Config(), val privacy: Privacy = Privacy()) {
    val callbacks = mutableListOf<AtomicReference<a_2>>()
    var initializing = false
    var initialized = false
    var firstSession = true
    open fun prepare() = Recorder.rec("Controller.prepare", this)
    // Hands the error to each queued callback.
    fun notifyCallbacks(e: InitError?) = callbacks.forEach { it.get().a(e) }
    fun finish() = Recorder.rec("Controller.finish", this)
    fun start(appId: String?, appSignature: String?) = Recorder.rec("Controller.start", appId, appSignature)
}
class SdkInitializer(val identity: Identity = Identity(), val application: Application? = null, val controller: Controller = Controller())
