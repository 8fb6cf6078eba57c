/*
 * Runs one deferred action chosen by the integer kind, reading the four untyped fields target,
 * context, payload and extra and casting them to the types that action expects. The 24 branches
 * (kinds 0 to 22 plus a fallback) mostly forward the four values to one static method. A few do
 * their work inline: opening a URI in an activity, loading an ad object or a banner, starting an
 * SDK under a lock, and drawing a view for a screenshot. Each constructor must store values whose
 * runtime types match the casts in run() for that kind, or run() throws ClassCastException.
 */
package app.task

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5_2
import com.applovin.impl.fc
import com.applovin.impl.ka
import com.applovin.impl.la
import com.applovin.impl.sb
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.K1_2
import com.appodeal.ads.L2_2
import com.appodeal.ads.b1_2
import com.appodeal.ads.g2_2
import com.appodeal.ads.h3_2
import com.appodeal.ads.i1_2
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.utils.Log
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.hq
import com.ironsource.iq
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.oq
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.vungle.ads.internal.load.c_2

import ads.BannerAd
import ads.BaseAd
import bridge.InitError
import app.bridge.MultiHandler
import errors.ErrorCode
import listener.LoadListener
import sdkcore.AdUnit
import sdkcore.AppState
import sdkcore.BannerViewSize
import sdkcore.CrashHandler
import sdkcore.SdkInitializer
import sdkcore.SdkLog
import work.Callback
import work.Payload
import work.Processor
import work.Request

import io.bidmachine.media3.exoplayer.source.MediaLoadData
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener
import io.sentry.ILogger
import io.sentry.SentryLevel

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.stats.models.BidType
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class ActionRunnable : Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 22 falls through to the final else
     * branch, which builds a banner view.
     */
    val kind: Int
    /**
     * Role and runtime type depend on kind; run() casts this field, like context, payload and
     * extra, to a different type in each branch.
     */
    val target: Any?
    val context: Any?
    val payload: Any?
    val extra: Any?

    constructor(context: Context?, target: Any?, payload: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Fixes kind to 5; the observer goes into extra and the container into payload, matching the
     * casts in branch 5.
     */
    constructor(target: sb?, context: Context?, extra: AppLovinFullscreenAdViewObserver?, payload: ViewGroup?) {
        this.kind = 5
        this.target = target
        this.payload = payload
        this.context = context
        this.extra = extra
    }

    /**
     * Fixes kind to 7; here context holds a String, not an Android Context, and branch 7 casts it
     * back to String.
     */
    constructor(target: com.applovin.impl.sdk.j_2?, context: String?, extra: ImageView?, payload: Uri?) {
        this.kind = 7
        this.target = target
        this.context = context
        this.extra = extra
        this.payload = payload
    }

    /**
     * Fixes kind to 10; extra must expose a field c that is a LoadListener, because branch 10
     * reads it when loading throws.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        target: b1_2?,
        context: com.appodeal.ads.context.h_2?,
        payload: AdUnitParams?,
        extra: com.appodeal.ads.adapters.mintegral.native_ad.c_2?,
        owner: g2_2?
    ) {
        this.kind = 10
        this.target = target
        this.context = context
        this.payload = payload
        this.extra = extra
    }

    /**
     * Fully untyped variant; the caller alone makes sure the values match the casts of the chosen
     * kind.
     */
    constructor(target: Any?, context: Any?, payload: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.context = context
        this.payload = payload
        this.extra = extra
    }

    /**
     * One when over kind; a cast failure in any branch propagates out of run().
     */
    override fun run() {
        when(kind) {
            // Kind 0: payload is a Uri, extra an optional completion Runnable, and context must be
            // a Context. The URI string is first passed through a_2.o and then parsed; a null
            // result means an invalid URI.
            0 -> {
                val url = payload as Uri
                val result = MultiHandler.parseUri(com.appodeal.ads.utils.reflection.a_2.o(url.toString()))
                val onFinish = extra as Runnable?

                if (result != null) {
                    // FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from
                    // a Context that is not an Activity.
                    val intent = Intent(Intent.ACTION_VIEW, result).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    val context = this.context as Context
                    val pm = context.packageManager
                    var component: ComponentName? = null
                    // Flags 0 lists every activity that can handle the intent; an empty list
                    // leaves component null.
                    val resolveInfoList = pm.queryIntentActivities(intent, 0)
                    if (resolveInfoList.isNotEmpty()) {
                        // Prefer the Play Store when it can handle the intent, otherwise take the first match
                        val resolveInfo = resolveInfoList.firstOrNull { it.activityInfo.packageName == "com.android.vending" }
                            ?: resolveInfoList[0]
                        val activityInfo = resolveInfo.activityInfo
                        component = ComponentName(activityInfo.packageName, activityInfo.name)
                    }
                    when {
                        // With no component found the intent stays implicit and is still started;
                        // a resulting ActivityNotFoundException is caught below.
                        component != null -> intent.component = component
                        else -> DebugLog.instance.log("IntentLauncher", "Component not found to handle intent: %s", android.util.Log.INFO, arrayOf<Any?>(result.toString()))
                    }

                    // onFinish runs before startActivity, so it still runs when the launch then
                    // fails.
                    try {
                        TaskUtil.runNow(onFinish)
                        context.startActivity(intent)
                    } catch (ex: Exception) {
                        DebugLog.instance.log("IntentLauncher", "Failed to launch intent: %s", android.util.Log.INFO, arrayOf<Any?>(ex.message))
                    }
                } else {
                    // On an invalid URI nothing is launched, but onFinish is still run so the
                    // caller's follow-up does not wait forever.
                    DebugLog.instance.log("IntentLauncher", "Invalid uri: %s", android.util.Log.INFO, arrayOf<Any?>(url))
                    TaskUtil.runNow(onFinish)
                }
            }
            // Kind 1: only the request's id is forwarded, together with the payload and callback,
            // to the Processor held in context.
            1 -> {
                val id = (target as Request).id
                (context as Processor).process(id, payload as Payload, extra as Callback)
            }
            // Kinds 2 to 9 unpack the fields positionally into one static call each; the cast
            // order must follow that method's parameter order.
            2 -> {
                c5_2.b(
                    target as c5_2,
                    context as com.applovin.impl.adview.a_2,
                    payload as Activity,
                    extra as String
                )
            }
            3 -> {
                fc.H(
                    target as AppLovinAdViewEventListener,
                    context as AppLovinAd,
                    payload as AppLovinAdView,
                    extra as AppLovinAdViewDisplayErrorCode
                )
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                la.b(
                    target as la,
                    context as ka,
                    payload,
                    extra as List<Nothing>
                )
            }
            // Kind 5 passes extra before payload, matching the dedicated constructor that stores
            // the observer in extra and the ViewGroup in payload.
            5 -> {
                sb.a(
                    target as sb,
                    context as Context,
                    extra as AppLovinFullscreenAdViewObserver,
                    payload as ViewGroup
                )
            }
            6 -> {
                com.applovin.impl.sdk.c_2.b(
                    target as com.applovin.impl.sdk.c_2,
                    context as File,
                    payload as com.applovin.impl.sdk.c_2.c_3,
                    extra as com.applovin.impl.sdk.c_2.a_2
                )
            }
            // Kind 7 allows a null ImageView in extra, while the Uri in payload is cast as
            // non-null.
            7 -> {
                ImageViewUtils.d(
                    target as com.applovin.impl.sdk.j_2,
                    context as String,
                    extra as ImageView?,
                    payload as Uri
                )
            }
            8 -> {
                com.applovin.impl.v_2.a(
                    target as com.applovin.impl.v_2,
                    context as com.applovin.impl.v_2.b_2,
                    payload as String,
                    extra as String
                )
            }
            9 -> {
                i1_2.a(
                    target as ContextProvider,
                    context as g2_2,
                    payload as L2_2,
                    extra as AdNetworkInitializationListener
                )
            }
            // Kind 10 loads an ad object on the current thread, whose name is changed and not
            // restored after the runnable ends.
            10 -> {
                val adContext = context as com.appodeal.ads.context.h_2
                val params = payload as AdUnitParams
                val adObject = target as b1_2
                try {
                    K1_2.a
                    Thread.currentThread().name = "ApdAdObjectLoad"
                    // Loading uses fields f, g and h of the ad object in target together with the
                    // context and params.
                    adObject.f.load(adContext, adObject.g, params, adObject.h)
                } catch (e: Throwable) {
                    val listener = (extra as com.appodeal.ads.adapters.mintegral.native_ad.c_2).c as LoadListener
                    Log.log(e)
                    listener.onLoadFailed(if (e is JSONException) LoadingError.IncorrectAdunit else LoadingError.InternalError)
                }
            }
            // Kind 11: renames the thread in the same way and forwards the context and ad object
            // to the notifier's field a.
            11 -> {
                val notifier = target as h3_2
                K1_2.a
                Thread.currentThread().name = "ApdNotifyAdLoadFailed"
                notifier.a.l(context as g2_2, payload as b1_2)
            }
            12 -> {
                oq.i(context as Context, target as hq, payload as iq, extra as Context)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                com.vungle.ads.internal.l_2.c(
                    context as Context,
                    target as String,
                    payload as com.vungle.ads.internal.l_2,
                    extra as Lazy<Nothing>?
                )
            }
            // Kind 14: target may be null, cast as File?, while the other three values are cast as
            // non-null.
            14 -> {
                c_2.c.a(target as File?, context as c_2.c, payload as com.vungle.ads.internal.downloader.i_2, extra as c_2)
            }
            15 -> {
                com.vungle.ads.internal.load.f_2.a(
                    target as com.vungle.ads.internal.load.e_2?,
                    context as com.vungle.ads.internal.util.m_2,
                    payload as com.vungle.ads.internal.downloader.k_2,
                    extra as com.vungle.ads.internal.executor.e_2
                )
            }
            16 -> {
                IronSourceNativeAdAdapter.a(
                    target as IronSourceNativeAdAdapter,
                    context as JSONObject,
                    payload as NativeAdSmashListener,
                    extra as String
                )
            }
            // Kind 17: a BannerAd must also be a ViewGroup, since its view and its width and
            // height are passed as the size; every other ad passes a null size.
            17 -> {
                val ad = target as BaseAd
                val unit = context as AdUnit
                val location = payload as String
                val data = extra as String?
                val loader = unit.loader
                if (ad is BannerAd) {
                    loader.load(location, unit, data, BannerViewSize(ad as ViewGroup, ad.bannerWidth, ad.bannerHeight))
                } else {
                    loader.load(location, unit, data, null)
                }
            }
            // Kind 18: target is the initializer, context and payload are the optional app id and
            // signature, and extra is the completion callback.
            18 -> {
                val initializer = target as SdkInitializer
                val appId = context as String?
                val appSignature = payload as String?
                val callback = extra as org.bidon.chartboost.a_2
                try {
                    // The 100 ms sleep runs before identity setup; any exception here is only
                    // logged, and initialization continues.
                    Thread.sleep(100L)
                    val identity = initializer.identity
                    if (identity.state == null) {
                        identity.setUp()
                    }
                    // The identity is updated only when its reference still holds null, so a
                    // repeat run leaves an existing value alone.
                    if (identity.identityRef.value.get() == null) {
                        identity.update(identity.context)
                    }
                } catch (e: Exception) {
                    SdkLog.debug("startIdentity error $e", null)
                }
                AppState.instance.register(initializer.application)
                val controller = initializer.controller
                // Locking on the controller serializes concurrent runs, so only one can find
                // initializing false and start.
                synchronized(controller) {
                    try {
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        // Each run wraps the current default handler in a new CrashHandler, so
                        // repeat runs nest handlers.
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(defaultHandler, 0))
                        // The callback is registered before the in-progress check, so it is added
                        // even when this run does nothing further.
                        controller.callbacks.add(AtomicReference(callback))
                        if (controller.initializing) {
                            SdkLog.error("Initialization already in progress", null)
                        } else {
                            // A session count above 1 marks this as not the first session; 0 or 1
                            // leaves the flag unchanged.
                            if (controller.config.sessionCount > 1) {
                                controller.firstSession = false
                            }
                            controller.initializing = true
                            controller.prepare()
                            // When already initialized, callbacks get a null error and finish() is
                            // called; otherwise start() is called with the id and signature.
                            if (controller.initialized) {
                                controller.notifyCallbacks(null)
                                controller.initialized = true
                                controller.finish()
                            } else {
                                controller.start(appId, appSignature)
                            }
                            // The COPPA warning is logged only when no coppa entry exists and
                            // initialization has not completed.
                            if (controller.privacy.get("coppa") == null && !controller.initialized) {
                                SdkLog.warn("COPPA is not set. If this app is child directed, please use \u00b4addDataUseConsent(android.content.Context, com.chartboost.sdk.Privacy.model.COPPA)\u00b4 to set the correct value.")
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception inside the lock, including one from start(), is logged and
                        // reported to the callbacks as InitError code 10 with ErrorCode.INTERNAL.
                        SdkLog.error("Cannot initialize Chartboost sdk due to internal error", e)
                        controller.notifyCallbacks(InitError(10, ErrorCode.INTERNAL, e))
                    }
                }
            }
            19 -> {
                LevelPlayNativeAd.b(
                    target as LevelPlayNativeAd,
                    context as AdapterNativeAdData,
                    payload as AdapterNativeAdViewBinder,
                    extra as AdInfo
                )
            }
            20 -> {
                MediaSourceEventListener.EventDispatcher.e(
                    target as MediaSourceEventListener.EventDispatcher,
                    context as MediaSourceEventListener,
                    payload as MediaSource.MediaPeriodId,
                    extra as MediaLoadData
                )
            }
            // Kind 21: peekDecorView returns null until the window has created its decor view; in
            // that case neither the window callback nor the decor view is touched.
            21 -> {
                val window = target as Window
                val decorView = window.peekDecorView()
                if (decorView != null) {
                    window.callback = context as Window.Callback?
                    io.sentry.android.core.internal.util.f_2.a(
                        decorView,
                        payload as io.sentry.android.core.e_2,
                        extra as io.sentry.android.core.B_2
                    )
                }
            }
            // Kind 22: draws the view into the given canvas, and a draw failure is logged as an
            // error rather than thrown.
            22 -> {
                val view = target as View
                val canvas = context as Canvas
                val logger = payload as ILogger
                val latch = extra as CountDownLatch
                try {
                    view.draw(canvas)
                } catch (ex: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Taking screenshot failed (view.draw).",
                        ex
                    )
                } finally {
                    // Counting down in finally releases the waiting thread whether drawing
                    // succeeds or throws.
                    latch.countDown()
                }
            }
            else -> {
                // Fallback kind: target holds the banner parameters, context the adapter, and
                // payload and extra the placement and unit ids.
                val adParams = target as org.bidon.mintegral.f_2
                val impl = context as org.bidon.mintegral.impl.c_2
                val placementId = payload as String
                val unitId = extra as String
                val view = MBBannerView(adParams.a.applicationContext)
                impl.c = view
                // Banner maps to 320x50, LeaderBoard to 728x90 and MRec to 300x250; Adaptive takes
                // 728x90 on a tablet and 320x50 otherwise.
                val size = when (adParams.b) {
                    BannerFormat.Banner -> BannerSize(4, 320, 50)
                    BannerFormat.LeaderBoard -> BannerSize(5, 728, 90)
                    BannerFormat.MRec -> BannerSize(2, 300, 250)
                    BannerFormat.Adaptive -> if (DeviceInfo.isTablet()) {
                        BannerSize(5, 728, 90)
                    } else {
                        BannerSize(4, 320, 50)
                    }
                }
                impl.d = size
                view.init(size, placementId, unitId)
                // The close button is hidden and refresh time set to 0 before the listener is
                // attached and loading begins.
                view.setAllowShowCloseBtn(false)
                view.setRefreshTime(0)
                view.setBannerAdListener(org.bidon.mintegral.impl.b_2(impl, adParams))
                // A CPM bid loads directly; any other bid type needs the bid payload in
                // adParams.g.
                if (adParams.c.bidType == BidType.CPM) {
                    view.load()
                } else {
                    val bidPayload = adParams.g
                    if (bidPayload == null) {
                        // Without a bid payload nothing is loaded and a LoadFailed event naming
                        // the missing payload is emitted instead.
                        impl.emitEvent(AdEvent.LoadFailed(BidonError.IncorrectAdUnit(impl.b.demandId, "payload")))
                    } else {
                        view.loadFromBid(bidPayload)
                    }
                }
            }
        }
    }
}
