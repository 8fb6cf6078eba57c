/*
 * Routes callbacks from many unrelated single-method interfaces into one class. Each instance
 * holds a captured object in target and an integer kind, and each override casts target to the
 * type that callback needs before forwarding to it or acting on it. Most callbacks ignore kind,
 * but apply, d, invoke and onDefaultDisplayChanged branch on it, so an instance works only when
 * the method called matches the kind it was built with. A mismatched kind or target type fails
 * with a ClassCastException at call time.
 */
package io.bidmachine.media3.exoplayer

import M2.w_2

import android.view.Display

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener

import i2.n0_2

import io.bidmachine.media3.common.Metadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.datasource.cache.CacheWriter
import io.bidmachine.media3.decoder.DecoderOutputBuffer
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.offline.DownloadManager
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor
import io.bidmachine.media3.extractor.mp4.Track
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.utils.lazy.LazyValue
import io.sentry.J0_2
import io.sentry.L0_2
import io.sentry.O1
import io.sentry.Q1
import io.sentry.Scope
import io.sentry.android.core.K_2
import io.sentry.u1

import java.io.IOException
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import org.bidon.sdk.adapter.AdEvent

/**
 * Adapter implementing many single-method callbacks; [kind] selects the
 * behaviour where one callback serves several uses, [target] is the captured object.
 */
class MultiDispatchAdapter(
    val target: Any?,
    val kind: Int
) : ListenerSet.Event<Any?>,
    Consumer<Any?>,
    RequirementsWatcher.Listener,
    CacheWriter.ProgressListener,
    ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    y3.e_2,
    DecoderOutputBuffer.Owner,
    LazyValue<Any?>,
    L0_2,
    io.sentry.util.b_2,
    u1,
    J0_2,
    o3.h_2,
    InneractiveFullScreenAdRewardedListener,
    o2.c_2 {

    /**
     * Builds a kind 22 instance around third, so invoke takes its else branch and copies third.a
     * into the j2.i_2 it receives. The parameters first, second, fourth and fifth are accepted but
     * not kept.
     */
    constructor(
        first: j2.a_2,
        second: M2.r_2,
        third: w_2,
        fourth: IOException,
        fifth: Boolean
    ) : this(third, 22)

    /**
     * Keeps only second and third; first is dropped.
     */
    constructor(first: j2.a_2, second: Any?, third: Int) : this(second, third)

    /**
     * Ignores its argument. A fresh a_2 built with 14 replaces the scope's q, and an O1 event
     * built from that value's c and d fields, named "default" and marked "auto", is handed with
     * the scope to each observer from getScopeObservers in turn.
     */
    override fun a(p0: com.appodeal.ads.adapters.iab.mraid.rewarded_video.a_2?) {
        val newValue = com.appodeal.ads.adapters.iab.mraid.rewarded_video.a_2(14)
        val self = target as Scope
        self.q = newValue
        val event = O1(
            newValue.c as io.sentry.protocol.t_2,
            newValue.d as Q1,
            "default",
            null,
            null
        )
        event.k = "auto"
        for (observer in self.j.getScopeObservers()) {
            observer.a(event, self)
        }
    }

    /**
     * Forwards the captured exception and the received dispatcher to DefaultDrmSession.a; kind is
     * ignored.
     */
    override fun accept(p0: Any?) {
        DefaultDrmSession.a(target as Exception, p0 as DrmSessionEventListener.EventDispatcher)
    }

    /**
     * Kind 8 lets the captured FragmentedMp4Extractor rewrite each track it is given. Every other
     * kind returns the input unchanged, cast to w2.p_2, so any other type throws.
     */
    override fun apply(p0: Any?): Any? {
        when (kind) {
            8 -> return (target as FragmentedMp4Extractor).modifyTrack(p0 as Track)
            else -> return p0 as w2.p_2
        }
    }

    /**
     * Returns the serializer reached through the b field of the captured cache object.
     */
    override fun c(): Any? {
        return (target as io.sentry.cache.c_2).b.getSerializer()
    }

    /**
     * Builds each adaptive selection through the captured RandomTrackSelection.Factory.
     */
    override fun createAdaptiveTrackSelection(p0: ExoTrackSelection.Definition?): ExoTrackSelection? {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, p0)
    }

    override fun createProgressiveMediaExtractor(
        p0: PlayerId?
    ): ProgressiveMediaExtractor? {
        // Uses the captured ExtractorsFactory for every extractor created for this player id.
        return ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, p0)
    }

    /**
     * Each kind reads or updates the scope in its own way. Every branch asserts p0 non-null, so a
     * null scope throws a NullPointerException.
     */
    override fun d(p0: Scope?) {
        when (kind) {
            11 -> {
                // Kind 11 stores a new Scope constructed from p0 in the shared AtomicReference,
                // replacing whatever it held.
                val newValue = Scope(p0!!)
                (target as AtomicReference<Scope>).set(newValue)
            }
            12 -> {
                val self = target as K_2
                // Only the first started session's start time is recorded.
                if (self.b.get() == 0L) {
                    // The session's start Date is cloned before its time in milliseconds is
                    // stored, and flag c is raised with it. A session without a start date leaves
                    // both untouched.
                    val session = p0!!.k
                    if (session != null) {
                        val started = session.b
                        if (started?.clone() != null) {
                            self.b.set((session.b!!.clone() as Date).time)
                            self.c.set(true)
                        }
                    }
                }
            }
            13 -> {
                // Kind 13 raises the flag once a scope carries a session with a start date, and
                // never clears it.
                val hasStarted = target as AtomicBoolean
                val session = p0!!.k
                if (session != null) {
                    val started = session.b
                    if (started?.clone() != null) {
                        hasStarted.set(true)
                    }
                }
            }
            14 -> {
                val self = target as io.sentry.android.core.internal.gestures.f_2
                // Under the lock on p0.m, p0.b() runs only when p0.a is the very same object as
                // self.g, compared by reference identity and not by equals.
                synchronized(p0!!.m) {
                    if (p0.a === self.g) {
                        p0.b()
                    }
                }
            }
            15 -> {
                val self = target as io.sentry.android.replay.capture.g_2
                // Kind 15 and the default branch both pass self.i() to p0.c.
                val configChange = self.i()
                p0!!.c(configChange)
            }
            else -> {
                val self = target as io.sentry.android.replay.capture.p_2
                val configChange = self.i()
                p0!!.c(configChange)
                // The text of p0.c after its last dot goes to self.l.c, so "a.b.MainActivity"
                // gives "MainActivity". Text without a dot is passed whole, and null stays null.
                val subStepName = p0.c
                self.l.c(
                    subStepName?.substringAfterLast('.'),
                    io.sentry.android.replay.capture.d_2.q[2]
                )
            }
        }
    }

    override fun get(): Any? {
        val self = target as VideoPlayerActivity
        // Asks VideoPlayerActivity.a for a value on every call; nothing is cached here.
        return VideoPlayerActivity.a(self)
    }

    override fun invoke(p0: Any?) {
        // Kinds 0 and 1 pass captured metadata or a captured video size to a Player.Listener. The
        // other kinds write into the j2.i_2 they receive.
        when (kind) {
            0 -> p_2.b_2.f(target as Metadata, p0 as Player.Listener)
            1 -> p_2.b_2.e(target as VideoSize, p0 as Player.Listener)
            20 -> {
                val adUnit = target as n0_2
                val self = p0 as j2.i_2
                self.n = adUnit
            }
            21 -> {
                val position = p0 as j2.i_2
                val offset = target as m2.e_2
                // Shifts the position by the captured offset: x=10, y=4 with g=5, e=2 becomes
                // x=15, y=6.
                position.x += offset.g
                position.y += offset.e
            }
            else -> {
                val self = p0 as j2.i_2
                self.v = (target as w_2).a
            }
        }
    }

    override fun onAdRewarded(p0: InneractiveAdSpot?) {
        val self = target as org.bidon.dtexchange.impl.l_2
        // A reward event is emitted only while the spot still yields an ad, and it carries null as
        // its second value.
        val ad = self.b.getAd()
        if (ad != null) {
            self.emitEvent(AdEvent.OnReward(ad, null))
        }
    }

    override fun onDefaultDisplayChanged(p0: Display?) {
        // Kind 7 hands the display to the captured VideoFrameReleaseHelper. Other kinds recompute
        // frame durations on a p3.o_2.
        when (kind) {
            7 -> {
                VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, p0)
            }
            else -> {
                val self = target as p3.o_2
                if (p0 != null) {
                    // At 60 Hz, 1e9/60 truncates to k = 16666666 ns per frame, and l =
                    // 16666666*80/100 = 13333332 ns, which is 80% of a frame.
                    val nsPerFrame = (1000000000.0 / p0.getRefreshRate()).toLong()
                    self.k = nsPerFrame
                    self.l = (nsPerFrame * 80L / 100)
                } else {
                    o3.b_2.P()
                    // Refresh rate unknown: both durations are marked as unset.
                    self.k = -9223372036854775807L
                    self.l = -9223372036854775807L
                }
            }
        }
    }

    override fun onProgress(p0: Long, p1: Long, p2: Long) {
        // Passes all three progress values unchanged to ProgressiveDownloader.a together with the
        // captured downloader.
        ProgressiveDownloader.a(target as ProgressiveDownloader, p0, p1, p2)
    }

    override fun onRequirementsStateChanged(p0: RequirementsWatcher?, p1: Int) {
        // Passes the watcher and its new requirements state to DownloadManager.b together with the
        // captured manager.
        DownloadManager.b(target as DownloadManager, p0, p1)
    }

    override fun releaseOutputBuffer(p0: DecoderOutputBuffer?) {
        val self = target as io.bidmachine.media3.extractor.text.cea.b_2
        // The cast to the decoder's own buffer type throws if a buffer from another owner is
        // released here.
        self.releaseOutputBuffer(p0 as io.bidmachine.media3.extractor.text.cea.b_2.b_3)
    }

    /**
     * Scales microseconds by self.e units per second: p0 = 2500000 with e = 30 gives 75. That
     * value, 0 and self.j - 1 are then passed to o3.z_2.j, and its result is returned.
     */
    override fun timeUsToTargetTime(p0: Long): Long {
        val self = target as o2.q_2
        val targetTime = p0 * self.e / 1000000
        return o3.z_2.j(targetTime, 0, self.j - 1)
    }
}
