/*
 * Defers one action to whichever thread or executor runs it. The kind fixed at construction picks
 * a branch in run, and target and argument are cast to the types that branch needs. The lower
 * kinds forward both values to a static helper on a player, audio, DRM, download, HLS, ads or
 * video class. The higher kinds do error-reporting work: sending an envelope to a Spotlight
 * endpoint, registering Android integrations under a lock, capturing a replay frame, or running a
 * replay task with its failures logged. A wrong target or argument type throws a
 * ClassCastException only when run is called.
 */
package io.bidmachine.media3.exoplayer

import android.graphics.Canvas
import android.net.Uri
import android.view.Choreographer

import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.util.ConditionVariable
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.audio.DefaultAudioSink
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.offline.DownloadService
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.sentry.J1_2
import io.sentry.P_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.N_2
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.TempSensorBreadcrumbsIntegration
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.util.Platform

import java.io.IOException
import java.util.zip.GZIPOutputStream

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on [target] with [argument].
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        // Branch numbers must match the kind given by the creator. Any kind above 28 falls through
        // to writing replay.json.
        when (kind) {
            0 -> p_2.a(
                target as p_2,
                argument as ExoPlayerImplInternal.PlaybackInfoUpdate
            )

            1 -> ExoPlayerImplInternal.b(
                target as ExoPlayerImplInternal,
                argument as PlayerMessage
            )

            2 -> AudioRendererEventListener.EventDispatcher.f(
                target as AudioRendererEventListener.EventDispatcher,
                argument as String
            )

            3 -> DefaultAudioSink.a(
                target as android.media.AudioTrack,
                argument as ConditionVariable
            )

            4 -> DefaultDrmSessionManager.c_2.b(
                target as DefaultDrmSessionManager.c_2,
                argument as Format
            )

            5 -> OfflineLicenseHelper.b(
                target as OfflineLicenseHelper,
                argument as C3.z_2
            )

            6 -> DefaultHlsPlaylistTracker.b_2.a(
                target as DefaultHlsPlaylistTracker.b_2,
                argument as Uri
            )

            7 -> DownloadHelper.g(
                target as DownloadHelper,
                argument as DownloadHelper.Callback
            )

            8 -> DownloadHelper.b(
                target as DownloadHelper,
                argument as IOException
            )

            9 -> DownloadService.a_2.a(
                target as DownloadService.a_2,
                argument as DownloadService
            )

            10 -> io.bidmachine.media3.exoplayer.source.m_2.d(
                target as io.bidmachine.media3.exoplayer.source.m_2,
                argument as io.bidmachine.media3.extractor.SeekMap
            )

            11 -> AdsMediaSource.b_2.a(
                target as AdsMediaSource.b_2,
                argument as MediaSource.MediaPeriodId
            )

            12 -> AdsMediaSource.c_2.a(
                target as AdsMediaSource.c_2,
                argument as io.bidmachine.media3.common.AdPlaybackState
            )

            13 -> VideoRendererEventListener.EventDispatcher.f(
                target as VideoRendererEventListener.EventDispatcher,
                argument as Exception
            )

            14 -> VideoRendererEventListener.EventDispatcher.c(
                target as VideoRendererEventListener.EventDispatcher,
                argument as String
            )

            15 -> VideoRendererEventListener.EventDispatcher.j(
                target as VideoRendererEventListener.EventDispatcher,
                argument as io.bidmachine.media3.common.VideoSize
            )

            16 -> SphericalGLSurfaceView.b(
                target as SphericalGLSurfaceView,
                argument as android.graphics.SurfaceTexture
            )

            17 -> io.bidmachine.rendering.internal.adform.video.a_2.b_2.a(
                target as io.bidmachine.rendering.internal.adform.video.a_2.b_2,
                argument as Uri
            )

            18 -> (target as io.sentry.k_2).g(argument as J1_2)

            19 -> {
                // The shutdown timeout is read at run time from the options that target holds and
                // passed to the m method of argument.
                val shutdownTimeoutMillis = (target as io.sentry.B_2).a.getShutdownTimeoutMillis()
                (argument as P_2).m(shutdownTimeoutMillis)
            }

            20 -> {
                val envelope = argument as io.sentry.internal.debugmeta.c_2
                val integration = target as SpotlightIntegration
                // The outer try catches a missing options object, failures while opening the
                // connection, and failures while reading the response in the finally block, so
                // none of these escape run.
                try {
                    val options = integration.b
                        ?: throw IllegalArgumentException("SentryOptions are required to send envelopes.")
                    // Without a configured URL, the emulator's host alias is used on Android.
                    val spotlightConnectionUrl = options.getSpotlightConnectionUrl()
                        ?: if (Platform.a) "http://10.0.2.2:8969/stream" else "http://localhost:8969/stream"
                    val connection = SpotlightIntegration.d(spotlightConnectionUrl)
                    try {
                        // The envelope is serialized through GZIP into the request body. The
                        // nested use blocks close the GZIP stream before the connection's stream,
                        // so the compressed trailer is written before the body ends.
                        connection.outputStream.use { stream ->
                            GZIPOutputStream(stream).use { serializedStream ->
                                options.getSerializer().d(envelope, serializedStream)
                            }
                        }
                    } catch (e: Throwable) {
                        integration.c.c(
                            SentryLevel.ERROR,
                            "An exception occurred while submitting the envelope to the Sentry server.",
                            e
                        )
                    } finally {
                        // The finally block runs whether or not writing failed, so the response
                        // code is logged and SpotlightIntegration.a receives the connection in
                        // both cases.
                        val responseCode = connection.responseCode
                        integration.c.h(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode)
                        SpotlightIntegration.a(connection)
                    }
                } catch (e: Exception) {
                    integration.c.c(
                        SentryLevel.ERROR,
                        "An exception occurred while creating the connection to spotlight.",
                        e
                    )
                }
            }

            21 -> {
                val integration = target as AnrIntegration
                val options = argument as SentryAndroidOptions
                // Checking c under the lock on d keeps integration.a from running once c has been
                // set, even when another thread holds the same lock.
                synchronized(integration.d) {
                    if (!integration.c) {
                        integration.a(options)
                    }
                }
            }

            // Kinds 22 to 24 share one guarded-registration pattern, kept in the private helpers
            // below.
            22 -> registerPhoneStateBreadcrumbs()
            23 -> registerSystemEventsBreadcrumbs()
            24 -> registerTempSensorBreadcrumbs()
            25 -> {
                val collector = target as SentryFrameMetricsCollector
                try {
                    // Choreographer.getInstance throws on a thread without a Looper. The error is
                    // logged through argument, and collector.l keeps its previous value.
                    collector.l = Choreographer.getInstance()
                } catch (e: Throwable) {
                    (argument as N_2).c(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e
                    )
                }
            }

            26 -> {
                val recorder = target as io.sentry.android.replay.u_2
                val rootView = argument as io.sentry.android.replay.viewhierarchy.e_2
                // The frame is drawn into recorder.k in place. The canvas takes its matrix from
                // recorder.m, and each view visited by the root's c draws through a D6.p_2 built
                // with 18.
                val bitmap = recorder.k
                val canvas = Canvas(bitmap)
                canvas.setMatrix(recorder.m.value)
                rootView.c(D6.p_2(18, recorder, canvas))
                // Flags p and n change only after the finished bitmap has gone to recorder.g.i.
                recorder.g.i(bitmap)
                recorder.p.set(true)
                recorder.n.set(false)
            }

            27 -> {
                val task = target as io.bidmachine.y_2
                val options = argument as SentryOptions
                try {
                    // Any Throwable is caught and logged at ERROR with the task name, so a failing
                    // capture does not propagate out of run.
                    task.run()
                } catch (e: Throwable) {
                    options.getLogger()
                        .c(SentryLevel.ERROR, "Failed to execute task WindowRecorder.capture", e)
                }
            }

            28 -> {
                val task = target as io.bidmachine.y_2
                val options = argument as SentryOptions
                // Same guard as kind 27, logged under the name of the finalize task.
                try {
                    task.run()
                } catch (e: Throwable) {
                    options.getLogger().c(
                        SentryLevel.ERROR,
                        "Failed to execute task ReplayIntegration.finalize_previous_replay",
                        e
                    )
                }
            }

            else -> (target as io.sentry.cache.h_2).j(
                argument as io.sentry.protocol.t_2,
                "replay.json"
            )
        }
    }

    /**
     * Registers with the options only while g is false, and checks g under the lock on h.
     */
    private fun registerPhoneStateBreadcrumbs() {
        val integration = target as PhoneStateBreadcrumbsIntegration
        val options = argument as SentryOptions
        synchronized(integration.h) {
            if (!integration.g) {
                integration.a(options)
            }
        }
    }

    /**
     * Same pattern as above, but options must be a SentryAndroidOptions or the cast throws inside
     * the lock.
     */
    private fun registerSystemEventsBreadcrumbs() {
        val integration = target as SystemEventsBreadcrumbsIntegration
        val options = argument as SentryOptions
        synchronized(integration.h) {
            if (!integration.g) {
                integration.a(options as SentryAndroidOptions)
            }
        }
    }

    /**
     * Same guarded pattern for the temperature sensor integration, using its own h lock and g
     * flag.
     */
    private fun registerTempSensorBreadcrumbs() {
        val integration = target as TempSensorBreadcrumbsIntegration
        val options = argument as SentryOptions
        synchronized(integration.h) {
            if (!integration.g) {
                integration.a(options)
            }
        }
    }


}
