/*
 * Exercises ActionRunnable under Robolectric. Each test builds the runnable from a target, up to
 * three arguments and an integer kind (or an overload without a kind), runs it on the test thread
 * and then checks what happened. Stub classes append (name, arguments) pairs to the shared
 * Recorder.calls list, which is cleared before each test, so most assertions compare that list
 * with the expected calls. Other checks read Android state instead: started activities and logs
 * through Robolectric shadows, the current thread name, the default uncaught exception handler and
 * window callbacks.
 */
package app.task

import ads.*
import android.content.Intent.*
import android.content.pm.*
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import com.applovin.adview.*
import com.applovin.impl.*
import com.appodeal.ads.*
import com.appodeal.ads.networking.LoadingError
import com.ironsource.*
import com.ironsource.adapters.ironsource.nativeAd.*
import com.ironsource.mediationsdk.ads.nativead.*
import com.ironsource.mediationsdk.ads.nativead.interfaces.*
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.*
import com.ironsource.mediationsdk.adunit.adapter.utility.*
import com.mbridge.msdk.out.BannerSize
import com.vungle.ads.internal.*
import com.vungle.ads.internal.downloader.*
import com.vungle.ads.internal.executor.*
import io.bidmachine.media3.exoplayer.source.*
import org.bidon.mintegral.*
import org.bidon.sdk.ads.banner.BannerFormat.*
import org.bidon.sdk.stats.models.BidType
import org.json.*
import org.junit.*
import org.junit.Assert.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import sdkcore.*
import work.*
import com.vungle.ads.internal.load.c_2 as VC
import com.applovin.impl.sdk.c_2 as AC
import sdkcore.Config as SC

@org.junit.runner.RunWith(RobolectricTestRunner::class)
class ActionRunnableTest {
  val app = RuntimeEnvironment.getApplication()
  /**
   * Shared with every stub and global to the process, so it is cleared before each test and again
   * inside helpers that compare the whole list.
   */
  val calls = recorder.Recorder.calls
  fun act() = Robolectric.buildActivity(android.app.Activity::class.java)
  /**
   * Uses the constructor that takes four values and an integer kind and runs it synchronously, so
   * all side effects are visible as soon as the call returns.
   */
  fun go(t: Any?, c: Any?, p: Any?, e: Any?, k: Int) = ActionRunnable(t, c, p, e, k).run()
  fun eq(a: Any?, b: Any?) = assertEquals(a, b)

  @Before fun clear() = calls.clear()

  @Test fun forwards() {
    // g clears the log, runs r and expects exactly one recorded call named n with the arguments x
    // in that order.
    fun g(r: Runnable, n: String, vararg x: Any?) { calls.clear(); r.run(); eq(listOf(n to x.toList()), calls) }
    // f builds the runnable from x[0]..x[3] and kind k, then orders the expected arguments by the
    // digits of o. The default "0123" keeps the given order, while "1023" swaps the first two, so
    // for kind 12 oq.i must receive a before hq().
    fun f(k: Int, n: String, vararg x: Any?, o: String = "0123") = g(ActionRunnable(x[0], x[1], x[2], x[3], k), n, *o.map { x[it - '0'] }.toTypedArray())
    val a = act().get(); val pl = Payload(); val cb = Callback()
    // Kind 1 records 0, the number the Request was built with, rather than the Request object
    // itself.
    g(ActionRunnable(Request(0), Processor(), pl, cb, 1), "Processor.process", 0, pl, cb)
    f(2, "c5_2.b", c5_2(), com.applovin.impl.adview.a_2(), a, "s")
    f(3, "fc.H", AppLovinAdViewEventListener(), com.applovin.sdk.AppLovinAd(), AppLovinAdView(), AppLovinAdViewDisplayErrorCode())
    f(4, "la.b", la(), ka(), 1, listOf(1))
    val s = sb(); val o = AppLovinFullscreenAdViewObserver(); val v = BannerAd(a)
    // No kind is given here, yet the four-argument constructor still leads to exactly one recorded
    // call with the arguments in the order passed.
    g(ActionRunnable(s, a, o, v), "sb.a", s, a, o, v)
    f(6, "c_2.b", AC(), java.io.File("f"), AC.c_3(), AC.a_2())
    val j = com.applovin.impl.sdk.j_2(); val u = Uri.EMPTY
    g(ActionRunnable(j, "s", null, u), "ImageViewUtils.d", j, "s", null, u)
    f(8, "v_2.a", v_2(), v_2.b_2(), "p", "e")
    f(9, "i1_2.a", com.appodeal.ads.modules.common.internal.context.ContextProvider(), g2_2(), L2_2(), AdNetworkInitializationListener())
    f(12, "oq.i", hq(), a, iq(), app, o = "1023")
    f(13, "l_2.c", "s", a, l_2(), lazy { 1 }, o = "1023")
    f(14, "c_2.c.a", java.io.File("g"), VC.c(), i_2(), VC())
    f(15, "f_2.a", com.vungle.ads.internal.load.e_2(), com.vungle.ads.internal.util.m_2(), k_2(), e_2())
    f(16, "IronSourceNativeAdAdapter.a", IronSourceNativeAdAdapter(), JSONObject(), NativeAdSmashListener(), "s")
    f(19, "LevelPlayNativeAd.b", LevelPlayNativeAd(), AdapterNativeAdData(), AdapterNativeAdViewBinder(), AdInfo())
    f(20, "MediaSourceEventListener.EventDispatcher.e", MediaSourceEventListener.EventDispatcher(), MediaSourceEventListener(), MediaSource.MediaPeriodId(), MediaLoadData())
  }

  /**
   * Kind 0 opens the Uri in the third slot with an ACTION_VIEW intent flagged
   * FLAG_ACTIVITY_NEW_TASK, then runs the Runnable in the fourth slot.
   */
  @Test fun openLink() {
    var done = 0; val x = "http://x"
    // Returns the intent Robolectric captured, or null when no activity was started.
    fun open(u: String) = go(null, app, Uri.parse(u), Runnable { done++ }, 0).let { shadowOf(app).nextStartedActivity }
    val i = open(x); val vs = "com.android.vending"; val pm = shadowOf(app.packageManager)
    // Two handlers are registered for the same intent so that the choice between them can be seen.
    for (p in listOf("o", vs)) pm.addResolveInfoForIntent(i, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = p; name = "A" } })
    // The first open ran with no handler, so its intent has no component. The second open, with
    // both handlers present, targets com.android.vending.
    eq(listOf(ACTION_VIEW, x, FLAG_ACTIVITY_NEW_TASK, null, vs), listOf(i.action, "${i.data}", i.flags, i.component, open(x).component?.packageName))
    pm.removeResolveInfosForIntent(i, vs)
    // Once the store handler is removed, the remaining package "o" is chosen.
    eq("o", open(x).component?.packageName)
    // The space makes java.net.URI reject the string, so no activity is started.
    assertNull(open("http://a b"))
    // Only the open without a handler and the invalid Uri write to the IntentLauncher tag. Opens
    // that find a handler log nothing.
    eq(listOf("Component not found to handle intent: $x", "Invalid uri: http://a b"), org.robolectric.shadows.ShadowLog.getLogsForTag("IntentLauncher").map { it.msg })
    // Four opens ran, the invalid one included, and the Runnable ran after each of them.
    eq(4, done)
  }

  @Test fun appodealThreads() {
    val t = Thread.currentThread()
    val h = com.appodeal.ads.context.h_2(); val p = AdUnitParams(); val g = g2_2(); val b = b1_2(g = 1, h = 2)
    // Passing a g2_2 object as the fifth argument selects another overload. Running it renames the
    // calling thread, which the next line reads back.
    ActionRunnable(b, h, p, null, g).run()
    eq("ApdAdObjectLoad", t.name)
    go(h3_2(), g, b, null, 11)
    eq("ApdNotifyAdLoadFailed", t.name)
    // The load call receives 1 and 2, taken from b1_2(g = 1, h = 2), placed around the params.
    eq(listOf("b1_2.f.load" to listOf(h, 1, p, 2), "h3_2.a.l" to listOf(g, b)), calls)
    val errs = mutableListOf<Any>()
    val l = object : listener.LoadListener { override fun onLoadFailed(e: LoadingError) { errs += e } }
    // A load that throws JSONException reaches the listener as IncorrectAdunit. Any other
    // Throwable, such as Error, reaches it as InternalError.
    for (x in listOf(JSONException(""), Error())) ActionRunnable(b1_2({ _, _, _, _ -> throw x }), h, p, com.appodeal.ads.adapters.mintegral.native_ad.c_2(l), g).run()
    eq(listOf(LoadingError.IncorrectAdunit, LoadingError.InternalError), errs)
  }

  @Test fun loadAd() {
    val u = AdUnit(); val b = BannerAd(app, 3, 4)
    go(b, u, "l", "d", 17); go(object : BaseAd {}, u, "l", null, 17)
    // Kind 17 passes a BannerViewSize built from the banner and its sizes 3 and 4. For a target
    // that is not a BannerAd, both trailing arguments are null, even though "d" was passed.
    eq(listOf("AdLoader.load" to listOf("l", u, "d", BannerViewSize(b, 3, 4)), "AdLoader.load" to listOf("l", u, null, null)), calls)
  }

  @Test fun startSdk() {
    // Saved so the wrapping check further down can compare against the handler that was installed
    // before the run.
    val prev = Thread.getDefaultUncaughtExceptionHandler()
    val cb = org.bidon.chartboost.a_2()
    // init clears the log, runs kind 18 on a fresh SdkInitializer and returns only the names of
    // the recorded calls, in order.
    fun init(c: Controller = Controller(), i: Identity = Identity(1)) = calls.run { clear(); go(SdkInitializer(i, app, c), "id", "sig", cb, 18); map { it.first } }
    val c = Controller(SC(2))
    // A run with an unset Identity sets it up and updates it, registers app state, prepares and
    // starts the controller, and ends with a warning.
    eq(listOf("Identity.setUp", "Identity.update", "AppState.register", "Controller.prepare", "Controller.start", "SdkLog.warn"), init(c, Identity()))
    // Controller.start is the fifth record, and it receives the id and the signature.
    eq(listOf("id", "sig"), calls[4].second)
    assertFalse(c.firstSession)
    // The run installs a CrashHandler that keeps the previous default handler as wrapped.
    assertSame(prev, (Thread.getDefaultUncaughtExceptionHandler() as CrashHandler).wrapped)
    // When setUp throws and the controller is already initializing, the failure is logged at debug
    // level. App state is still registered, and the run ends with an error log.
    eq(listOf("SdkLog.debug", "AppState.register", "SdkLog.error"), init(Controller().apply { initializing = true }, object : Identity() { override fun setUp() = throw Exception("x") }))
    eq(listOf("startIdentity error java.lang.Exception: x", app, "Initialization already in progress"), calls.map { it.second[0] })
    // With identityRef already set and prepare marking the controller initialized, setUp is
    // skipped. The callback cb then hears of success with a null error before finish is called.
    eq(listOf("AppState.register", "chartboost.a_2.a", "Controller.finish"), init(object : Controller() { override fun prepare() { initialized = true } }, Identity(1).apply { identityRef.value.set(1) }))
    eq(listOf(cb, null), calls[1].second)
    // A privacy map with coppa set to 1 leaves Controller.start as the last record, so no warning
    // follows it.
    eq("Controller.start", init(Controller(privacy = Privacy(mutableMapOf("coppa" to 1)))).last())
    val ex = Exception()
    // This controller also carries the callbacks of c. After the first three records, cb is
    // notified twice with the same InitError built from ex.
    init(object : Controller() { override fun prepare() = throw ex }.apply { callbacks += c.callbacks })
    eq(List(2) { "chartboost.a_2.a" to listOf(cb, bridge.InitError(10, errors.ErrorCode.INTERNAL, ex)) }, calls.drop(3))
  }

  @Test fun windowCallback() {
    val w = act().setup().get().window; val cb = act().get(); val bare = act().get().window
    val e = io.sentry.android.core.e_2(); val b = io.sentry.android.core.B_2()
    assertNull(bare.peekDecorView())
    go(bare, cb, e, b, 21); go(w, cb, e, b, 21)
    // A window whose decor view does not exist yet is skipped and keeps its callback. Only the
    // set-up window gets cb and a recorded f_2.a call with its decor view.
    assertNotSame(cb, bare.callback); assertSame(cb, w.callback)
    eq(listOf("f_2.a" to listOf(w.peekDecorView(), e, b)), calls)
  }

  @Test fun screenshot() {
    val cv = Canvas(); val lg = io.sentry.ILogger(); val ex = Error(); val l = java.util.concurrent.CountDownLatch(3)
    go(object : View(app) { override fun draw(c: Canvas) { if (c === cv) l.countDown() } }, cv, lg, l, 22)
    go(object : View(app) { override fun draw(c: Canvas) = throw ex }, cv, lg, l, 22)
    // The latch starts at 3 and ends at 0. One count comes from the draw onto cv, and each run
    // counts down once more, even when draw throws.
    eq(0L, l.count)
    // The failing draw is reported once, at ERROR level, together with the thrown Error.
    eq(listOf("ILogger.log" to listOf(lg, io.sentry.SentryLevel.ERROR, "Taking screenshot failed (view.draw).", ex)), calls)
  }

  /**
   * Builds f_2 from an activity, the format, a Demand with the bid type and an optional payload.
   * It then runs kind 99 against a fresh c_2 and returns that c_2. The log is cleared first, so
   * calls.last() belongs to this run.
   */
  fun banner(f: org.bidon.sdk.ads.banner.BannerFormat, t: BidType = BidType.CPM, p: String? = null) =
    org.bidon.mintegral.impl.c_2().also { calls.clear(); go(f_2(act().get(), f, Demand(t), p), it, "p", "u", 99) }

  @Test fun mintegralBanner() {
    val i = banner(Banner); val v = i.c!!; val s = BannerSize(4, 320, 50)
    // The view gets the application context rather than the activity, and Banner maps to
    // BannerSize(4, 320, 50).
    assertSame(app, v.context); eq(s, i.d)
    eq(listOf(v, s, "p", "u"), calls[0].second); eq("MBBannerView.load", calls.last().first)
    // On the default test screen, Adaptive falls back to the phone banner size; the sw600dp test
    // below covers tablets.
    for ((f, z) in listOf(LeaderBoard to BannerSize(5, 728, 90), MRec to BannerSize(2, 300, 250), Adaptive to s)) eq(z, banner(f).d)
    // An RTB demand with payload "b" calls loadFromBid instead of the plain load.
    eq("MBBannerView.loadFromBid" to listOf(banner(Banner, BidType.RTB, "b").c, "b"), calls.last())
    // An RTB demand without a payload does not load. It emits LoadFailed with IncorrectAdUnit for
    // mintegral.
    eq("c_2.emitEvent" to listOf(banner(Banner, BidType.RTB), org.bidon.sdk.adapter.AdEvent.LoadFailed(org.bidon.sdk.config.BidonError.IncorrectAdUnit("mintegral", "payload"))), calls.last())
  }

  /**
   * On a screen at least 600dp wide, Adaptive picks the 728x90 size.
   */
  @Test @org.robolectric.annotation.Config(qualifiers = "sw600dp") fun mintegralTablet() = eq(BannerSize(5, 728, 90), banner(Adaptive).d)
}
