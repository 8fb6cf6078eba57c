/*
 * Tests MultiDispatchAdapter, a single object built from a target and an integer kind that
 * implements many callback interfaces. The interface method called, together with the kind,
 * decides what happens. Plain forwarding is checked through the calls stubs append to the shared
 * Recorder.calls list, which is cleared before each test. The other tests inspect state written
 * onto the target, such as scope fields, counters, atomic flags and frame durations, including
 * null, repeated and out-of-range input.
 */
package io.bidmachine.media3.exoplayer

import io.bidmachine.media3.common.*
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.exoplayer.drm.*
import io.bidmachine.media3.exoplayer.offline.*
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.media3.exoplayer.trackselection.*
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.mp4.*
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.sentry.*
import io.sentry.android.core.K_2
import io.sentry.android.replay.capture.*
import j2.i_2
import java.io.IOException
import java.util.Date
import java.util.concurrent.atomic.*
import org.bidon.dtexchange.impl.*
import org.bidon.sdk.adapter.AdEvent
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import recorder.Recorder

@RunWith(RobolectricTestRunner::class)
class MultiDispatchAdapterTest {
    @Before fun setUp() = Recorder.calls.clear()

    /**
     * The kind defaults to 0, and the forwarding cases rely on that whenever they pass no kind.
     */
    private fun m(t: Any?, k: Int = 0) = MultiDispatchAdapter(t, k)

    @Test fun forwardOnlyCallbacksReachTheirStandIns() {
        val e = Exception(); val ed = DrmSessionEventListener.EventDispatcher()
        val fx = FragmentedMp4Extractor(); val tr = Track()
        val rf = RandomTrackSelection.Factory(); val def = ExoTrackSelection.Definition()
        val ef = ExtractorsFactory(); val pid = PlayerId(); val va = VideoPlayerActivity()
        val md = Metadata(); val li = Player.Listener(); val vs = VideoSize()
        val vh = VideoFrameReleaseHelper(); val dsp = ShadowDisplay.getDefaultDisplay()
        val pd = ProgressiveDownloader(); val dm = DownloadManager(); val rw = RequirementsWatcher()
        val cea = io.bidmachine.media3.extractor.text.cea.b_2()
        val buf = io.bidmachine.media3.extractor.text.cea.b_2.b_3()
        val s = Scope()
        val cases = listOf<Triple<() -> Unit, String, List<Any?>>>(
            Triple({ m(e).accept(ed) }, "DefaultDrmSession.a", listOf(e, ed)),
            Triple({ m(fx, 8).apply(tr) }, "FragmentedMp4Extractor.modifyTrack", listOf(tr)),
            Triple({ m(rf).createAdaptiveTrackSelection(def) }, "RandomTrackSelection.Factory.a", listOf(rf, def)),
            Triple({ m(ef).createProgressiveMediaExtractor(pid) }, "ProgressiveMediaSource.Factory.a", listOf(ef, pid)),
            Triple({ m(va).get() }, "VideoPlayerActivity.a", listOf(va)),
            Triple({ m(md, 0).invoke(li) }, "p_2.b_2.f", listOf(md, li)),
            Triple({ m(vs, 1).invoke(li) }, "p_2.b_2.e", listOf(vs, li)),
            Triple({ m(vh, 7).onDefaultDisplayChanged(dsp) }, "VideoFrameReleaseHelper.a", listOf(vh, dsp)),
            Triple({ m(pd).onProgress(1L, 2L, 3L) }, "ProgressiveDownloader.a", listOf(pd, 1L, 2L, 3L)),
            Triple({ m(dm).onRequirementsStateChanged(rw, 5) }, "DownloadManager.b", listOf(dm, rw, 5)),
            Triple({ m(cea).releaseOutputBuffer(buf) }, "b_2.releaseOutputBuffer", listOf(buf)),
            Triple({ m(g_2("cfg"), 15).d(s) }, "Scope.c", listOf(s, "cfg")),
        )
        for ((act, name, args) in cases) {
            Recorder.calls.clear(); act()
            // Each case must leave exactly one recorded call, and the expected name also serves as
            // the assertion message.
            assertEquals(name, listOf(name to args), Recorder.calls)
        }
        val o = SentryOptions()
        // c() returns the serializer from the options held by the cache.
        assertSame(o.ser, m(io.sentry.cache.c_2(o)).c())
    }

    @Test fun aSetsQBeforeEveryObserverGetsAutoEventAndScope() {
        val s = Scope()
        val seen = mutableListOf<Triple<O1, Scope, Any?>>()
        repeat(2) {
            // Two observers are added to show that every observer is notified.
            s.j.getScopeObservers() += object : IScopeObserver {
                // Captures sc.q at notification time. This is what lets the assertions below prove
                // that q is set before any observer runs.
                override fun a(e: O1, sc: Scope) { seen += Triple(e, sc, sc.q) }
            }
        }
        m(s).a(null)
        val q = s.q as com.appodeal.ads.adapters.iab.mraid.rewarded_video.a_2
        assertEquals(2, seen.size)
        for ((ev, sc, qSeen) in seen) {
            // Each event is marked auto and carries q.c and q.d.
            assertSame(s, sc); assertSame(q, qSeen); assertEquals("auto", ev.k)
            assertSame(q.c, ev.a); assertSame(q.d, ev.b)
        }
    }

    @Test fun applyOtherKindReturnsInput() {
        val p = w2.p_2()
        // Kind 3 returns its input unchanged.
        assertSame(p, m(null, 3).apply(p))
    }

    @Test fun dBranches() {
        // 11: a copy
        val ref = AtomicReference<Scope>()
        val s = Scope(c = "x", k = Session(Date(7)))
        m(ref, 11).d(s)
        // Kind 11 stores a new Scope that shares the session and copies c.
        assertNotSame(s, ref.get()); assertSame(s.k, ref.get().k); assertEquals("x", ref.get().c)
        // 12: first started session only
        val k = K_2()
        m(k, 12).d(Scope(k = Session()))
        assertEquals(0L, k.b.get()); assertFalse(k.c.get())
        // Kind 12 ignores a session without a start date. It then records 1234 and sets the flag.
        // The later start 99 is ignored because a start is already held.
        m(k, 12).d(Scope(k = Session(Date(1234))))
        m(k, 12).d(Scope(k = Session(Date(99))))
        assertEquals(1234L, k.b.get()); assertTrue(k.c.get())
        // 13
        val f = AtomicBoolean()
        m(f, 13).d(Scope()); m(f, 13).d(Scope(k = Session()))
        assertFalse(f.get())
        // Kind 13 sets the flag only for a scope whose session has a start date.
        m(f, 13).d(Scope(k = Session(Date(1))))
        assertTrue(f.get())
        // 14: identity
        val held = String(charArrayOf('a'))
        val g = io.sentry.android.core.internal.gestures.f_2(held)
        // An equal string built separately is ignored, because kind 14 matches by identity rather
        // than equals.
        m(g, 14).d(Scope(a = String(charArrayOf('a'))))
        assertTrue(Recorder.calls.isEmpty())
        val hit = Scope(a = held)
        m(g, 14).d(hit)
        assertEquals(listOf("Scope.b" to listOf<Any?>(hit)), Recorder.calls)
        // last branch
        val p = io.sentry.android.replay.capture.p_2("cfg"); val q2 = d_2.q[2]
        val a = Scope(c = "a.b.c"); val n = Scope()
        Recorder.calls.clear()
        // Kind 16 first passes the scope and cfg to Scope.c. It then gives Slot.c the last dotted
        // part of c together with d_2.q[2]: "c" for a.b.c, or null when c is unset.
        m(p, 16).d(a); m(p, 16).d(n)
        assertEquals(listOf("Scope.c" to listOf(a, "cfg"), "Slot.c" to listOf(p.l, "c", q2),
            "Scope.c" to listOf(n, "cfg"), "Slot.c" to listOf(p.l, null, q2)), Recorder.calls)
    }

    @Test fun invokeBranches() {
        val i = i_2()
        val ad = i2.n0_2()
        // Kind 20 stores the ad on i.n.
        m(ad, 20).invoke(i); assertSame(ad, i.n)
        i.x = 1; i.y = 2
        val off = m(m2.e_2(g = 3, e = 4), 21)
        // Kind 21 adds 3 to x and 4 to y on every call, so two calls take x from 1 to 7 and y from
        // 2 to 10.
        off.invoke(i); off.invoke(i)
        assertEquals(7, i.x); assertEquals(10, i.y)
        // This five-argument overload sets i.v from w_2 ("A"). An unhandled kind such as 99 does
        // the same with "B".
        MultiDispatchAdapter(j2.a_2(), M2.r_2(), M2.w_2("A"), IOException(), true).invoke(i)
        assertEquals("A", i.v)
        m(M2.w_2("B"), 99).invoke(i); assertEquals("B", i.v)
    }

    @Test fun onAdRewardedEmitsOnlyWithAd() {
        val l = l_2(AdHolder("ad"))
        m(l).onAdRewarded(null)
        assertEquals(listOf("l_2.emitEvent" to listOf(l, AdEvent.OnReward("ad", null))), Recorder.calls)
        Recorder.calls.clear(); l.b.current = null
        // A reward emits OnReward with the held ad and a null reward. Once the holder's current ad
        // is null, nothing is emitted.
        m(l).onAdRewarded(null)
        assertTrue(Recorder.calls.isEmpty())
    }

    @Test fun onDefaultDisplayChangedSetsFrameDurations() {
        val o = p3.o_2()
        val d = ShadowDisplay.getDefaultDisplay()
        shadowOf(d).setRefreshRate(60f)
        m(o, 3).onDefaultDisplayChanged(d)
        // At 60 Hz the frame period is 1e9 / 60 = 16666666 ns, and l is 80 percent of that,
        // rounded down to 13333332.
        assertEquals(16666666L, o.k); assertEquals(13333332L, o.l)
        m(o, 3).onDefaultDisplayChanged(null)
        // A null display resets both values to the same fixed sentinel.
        assertEquals(-9223372036854775807L, o.k); assertEquals(-9223372036854775807L, o.l)
    }

    @Test fun timeUsToTargetTimeScalesAndClamps() {
        val a = m(o2.q_2(e = 44100, j = 100000))
        assertEquals(22050L, a.timeUsToTargetTime(500000))
        // With rate 44100 and limit 100000, an input of 500000 us gives 500000 * 44100 / 1000000 =
        // 22050. A huge time clamps to 99999, one below the limit, and a negative time clamps to
        // 0.
        assertEquals(99999L, a.timeUsToTargetTime(10_000_000))
        assertEquals(0L, a.timeUsToTargetTime(-5))
    }
}
