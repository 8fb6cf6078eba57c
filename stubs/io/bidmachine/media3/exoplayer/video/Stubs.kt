// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.video
import android.view.Display
import io.bidmachine.media3.common.VideoSize
import recorder.Recorder
class VideoRendererEventListener { class EventDispatcher { companion object { fun f(p0: EventDispatcher, p1: Exception) = Recorder.rec("VideoRendererEventListener.EventDispatcher.f", p0, p1)
  fun c(p0: EventDispatcher, p1: String) = Recorder.rec("VideoRendererEventListener.EventDispatcher.c", p0, p1)
  fun j(p0: EventDispatcher, p1: VideoSize) = Recorder.rec("VideoRendererEventListener.EventDispatcher.j", p0, p1) } } }
class VideoFrameReleaseHelper {
    interface DisplayHelper { interface Listener { fun onDefaultDisplayChanged(p0: Display?) } }
    companion object { fun a(p0: VideoFrameReleaseHelper, p1: Display?) = Recorder.rec("VideoFrameReleaseHelper.a", p0, p1) }
}
