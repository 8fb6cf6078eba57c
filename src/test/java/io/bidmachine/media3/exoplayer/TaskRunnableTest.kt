/*
 * Tests TaskRunnable, which is built from an integer kind, a target and one argument, and is run
 * synchronously. Most kinds forward to a single stub method, recorded in the shared Recorder.calls
 * list that is cleared before each test. The remaining tests cover kinds with extra logic: reading
 * configuration at run time, posting an envelope to a local HTTP server, skipping registration
 * behind a flag, fetching a Choreographer, drawing a replay frame and catching failures from
 * wrapped tasks.
 */
package io.bidmachine.media3.exoplayer

import android.graphics.*
import android.media.AudioTrack
import android.net.Uri
import android.view.Choreographer
import com.sun.net.httpserver.HttpServer
import io.bidmachine.media3.common.*
import io.bidmachine.media3.common.util.ConditionVariable
import io.bidmachine.media3.exoplayer.audio.*
import io.bidmachine.media3.exoplayer.drm.*
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import io.bidmachine.media3.exoplayer.offline.*
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher as VED
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.extractor.SeekMap
import io.bidmachine.y_2
import io.sentry.*
import io.sentry.android.core.*
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.replay.u_2
import io.sentry.internal.debugmeta.c_2 as Env
import java.io.IOException
import java.net.InetSocketAddress
import java.util.zip.GZIPInputStream
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import recorder.Recorder

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val calls = Recorder.calls

    @Before fun clear() = calls.clear()

    private fun run(k: Int, t: Any?, a: Any?) = TaskRunnable(k, t, a).run()

    private fun r(vararg a: Any?) = a.toList()

    @Test fun forwards() {
        val u = Uri.parse("x")
        listOf(
            r(0, "p_2.a", p_2(), ExoPlayerImplInternal.PlaybackInfoUpdate()),
            r(1, "ExoPlayerImplInternal.b", ExoPlayerImplInternal(), PlayerMessage()),
            r(2, "AudioRendererEventListener.EventDispatcher.f", AudioRendererEventListener.EventDispatcher(), "s"),
            r(3, "DefaultAudioSink.a", AudioTrack(3, 44100, 4, 2, 1024, 1), ConditionVariable()),
            r(4, "DefaultDrmSessionManager.c_2.b", DefaultDrmSessionManager.c_2(), Format()),
            r(5, "OfflineLicenseHelper.b", OfflineLicenseHelper(), C3.z_2()),
            r(6, "DefaultHlsPlaylistTracker.b_2.a", DefaultHlsPlaylistTracker.b_2(), u),
            r(7, "DownloadHelper.g", DownloadHelper(), DownloadHelper.Callback()),
            r(8, "DownloadHelper.b", DownloadHelper(), IOException()),
            r(9, "DownloadService.a_2.a", DownloadService.a_2(), DownloadService()),
            r(10, "m_2.d", io.bidmachine.media3.exoplayer.source.m_2(), SeekMap()),
            r(11, "AdsMediaSource.b_2.a", AdsMediaSource.b_2(), MediaSource.MediaPeriodId()),
            r(12, "AdsMediaSource.c_2.a", AdsMediaSource.c_2(), AdPlaybackState()),
            r(13, "VideoRendererEventListener.EventDispatcher.f", VED(), Exception()),
            r(14, "VideoRendererEventListener.EventDispatcher.c", VED(), "s"),
            r(15, "VideoRendererEventListener.EventDispatcher.j", VED(), VideoSize()),
            r(16, "SphericalGLSurfaceView.b", SphericalGLSurfaceView(), SurfaceTexture(0)),
            r(17, "a_2.b_2.a", io.bidmachine.rendering.internal.adform.video.a_2.b_2(), u),
            r(18, "k_2.g", k_2(), J1_2()),
            r(29, "h_2.j", io.sentry.cache.h_2(), io.sentry.protocol.t_2(), "replay.json"),
        ).forEach { r ->
            calls.clear()
            // Each row lists the kind, the expected name, the target, the argument and any extra
            // expected values. The recorded arguments must equal everything after the name, so
            // kind 29 has to add replay.json itself.
            run(r[0] as Int, r[2], r[3])
            assertEquals("kind ${r[0]}", listOf(r[1] to r.drop(2)), calls)
        }
    }

    @Test fun flushReadsTimeoutAtRun() {
        val o = SentryOptions(timeout = 1)
        val p = P_2()
        val t = TaskRunnable(19, io.sentry.B_2(o), p)
        // The timeout changes after construction, and the flush receives 7 as a Long. This shows
        // the value is read when the task runs, not when it is built.
        o.timeout = 7
        t.run()
        assertEquals(listOf("P_2.m" to listOf(p, 7L)), calls)
    }

    @Test fun spotlight() {
        val got = mutableListOf<ByteArray>()
        // Port 0 lets the system pick a free port. The handler unzips the request body and answers
        // 200 with no content.
        val srv = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        srv.createContext("/stream") { x ->
            got += GZIPInputStream(x.requestBody).readBytes()
            x.sendResponseHeaders(200, -1); x.close()
        }
        srv.start()
        try {
            val o = SentryOptions(url = "http://127.0.0.1:${srv.address.port}/stream")
            val log = ILogger()
            val env = Env("envelope".toByteArray())
            run(20, SpotlightIntegration(o, log), env)
            // The decompressed body equals the envelope bytes, so the runnable sends the
            // serialized envelope gzip-compressed.
            assertArrayEquals(env.bytes, got.single())
            val sent = "ILogger.h" to listOf(log, SentryLevel.DEBUG, "Envelope sent to spotlight: 200")
            assertEquals(listOf(sent), calls)

            calls.clear()
            // A serializer that throws makes the run log the error, yet the request still
            // completes and the debug line with status 200 follows.
            o.ser = object : Serializer() { override fun d(e: Env, o: java.io.OutputStream) = throw IOException("write") }
            run(20, SpotlightIntegration(o, log), env)
            assertEquals("An exception occurred while submitting the envelope to the Sentry server.", calls[0].second[2])
            assertTrue(calls[0].second[3] is IOException)
            assertEquals(listOf(sent), calls.drop(1))

            calls.clear()
            // Without options, no connection is made. A single error carrying an
            // IllegalArgumentException is logged.
            run(20, SpotlightIntegration(null, log), env)
            val (n, a) = calls.single()
            assertEquals(listOf("ILogger.c", log, SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight."), listOf(n) + a.take(3))
            assertTrue(a[3] is IllegalArgumentException)
        } finally { srv.stop(0) }
    }

    @Test fun registersOnlyWhileFlagUnset() {
        val o = SentryAndroidOptions()
        listOf<Triple<Int, String, (Boolean) -> Any>>(
            Triple(21, "AnrIntegration.a") { AnrIntegration(c = it) },
            Triple(22, "PhoneStateBreadcrumbsIntegration.a") { PhoneStateBreadcrumbsIntegration(g = it) },
            Triple(23, "SystemEventsBreadcrumbsIntegration.a") { SystemEventsBreadcrumbsIntegration(g = it) },
            Triple(24, "TempSensorBreadcrumbsIntegration.a") { TempSensorBreadcrumbsIntegration(g = it) },
        ).forEach { (k, n, mk) ->
            calls.clear()
            // Only the integration whose flag is false registers. The one built with true leaves
            // no record.
            val i = mk(false)
            run(k, i, o)
            run(k, mk(true), o)
            assertEquals("kind $k", listOf(n to listOf(i, o)), calls)
        }
    }

    @Test fun choreographer() {
        val h = SentryFrameMetricsCollector()
        val n = N_2()
        run(25, h, n)
        val c = Choreographer.getInstance()
        assertSame(c, h.l)
        // On the test's main thread, the result of Choreographer.getInstance is stored in h.l. On
        // a new thread without a Looper, that call throws IllegalStateException, which is logged,
        // and h.l keeps the earlier instance.
        Thread { run(25, h, n) }.apply { start(); join() }
        assertSame(c, h.l)
        val (name, a) = calls.single()
        assertEquals(listOf("ILogger.c", n, SentryLevel.ERROR), listOf(name) + a.take(2))
        assertTrue((a[2] as String).startsWith("Error retrieving Choreographer"))
        assertTrue(a[3] is IllegalStateException)
    }

    /**
     * Native graphics mode makes the bitmap hold real pixels, so the drawing can be read back.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE) @Test fun replayFrame() {
        val r = u_2(m = lazy { Matrix().apply { setScale(2f, 3f) } })
        val v = io.sentry.android.replay.viewhierarchy.e_2()
        run(26, r, v)
        // Kind 26 hands e_2.c a callback built from 18, the recorder and a canvas. That canvas
        // uses the recorder's scale matrix and draws into r.k.
        val cb = calls[0].second[1] as D6.p_2
        assertEquals(listOf(18, r), listOf(cb.a, cb.b))
        val cv = cb.c as Canvas
        assertEquals(r.m.value, cv.matrix)
        cv.drawColor(Color.RED)
        assertEquals(Color.RED, r.k.getPixel(0, 0))
        // After drawing, the bitmap is passed on together with r.g, and p is set while n stays
        // false.
        assertEquals(listOf("e_2.c" to listOf(v, cb), "FrameCallback.i" to listOf(r.g, r.k)), calls)
        assertTrue(r.p.get()); assertFalse(r.n.get())
    }

    @Test fun replayTask() {
        val e = RuntimeException()
        // For kinds 27 and 28, a normal task runs once. A throwing task is caught and logged at
        // ERROR with the task name and the exception, so the run itself does not throw.
        val bad = object : y_2() { override fun run() = throw e }
        mapOf(27 to "WindowRecorder.capture", 28 to "ReplayIntegration.finalize_previous_replay").forEach { (k, n) ->
            calls.clear()
            val o = SentryOptions()
            run(k, y_2(), o)
            run(k, bad, o)
            assertEquals(listOf("y_2.run" to listOf(), "ILogger.c" to listOf(o.log, SentryLevel.ERROR, "Failed to execute task $n", e)), calls)
        }
    }
}
