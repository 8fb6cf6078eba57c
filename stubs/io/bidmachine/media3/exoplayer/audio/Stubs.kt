// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.audio
import android.media.AudioTrack
import io.bidmachine.media3.common.util.ConditionVariable
import recorder.Recorder
class AudioRendererEventListener { class EventDispatcher { companion object { fun f(p0: EventDispatcher, p1: String) = Recorder.rec("AudioRendererEventListener.EventDispatcher.f", p0, p1) } } }
class DefaultAudioSink { companion object { fun a(p0: AudioTrack, p1: ConditionVariable) = Recorder.rec("DefaultAudioSink.a", p0, p1) } }
