// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.source
import io.bidmachine.media3.exoplayer.analytics.PlayerId
import io.bidmachine.media3.extractor.*
import recorder.Recorder
class m_2 { companion object { fun d(p0: m_2, p1: SeekMap) = Recorder.rec("m_2.d", p0, p1) } }
class MediaSource { class MediaPeriodId }
class MediaLoadData
class MediaSourceEventListener { class EventDispatcher { companion object { fun e(p0: EventDispatcher, p1: MediaSourceEventListener, p2: MediaSource.MediaPeriodId, p3: MediaLoadData) = Recorder.rec("MediaSourceEventListener.EventDispatcher.e", p0, p1, p2, p3) } } }
interface ProgressiveMediaExtractor { interface Factory { fun createProgressiveMediaExtractor(p0: PlayerId?): ProgressiveMediaExtractor? } }
class ProgressiveMediaSource { class Factory { companion object { fun a(p0: ExtractorsFactory, p1: PlayerId?): ProgressiveMediaExtractor? = Recorder.rec("ProgressiveMediaSource.Factory.a", p0, p1).let { null } } } }
