// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer
import io.bidmachine.media3.common.*
import recorder.Recorder
class p_2 { companion object { fun a(p0: p_2, p1: ExoPlayerImplInternal.PlaybackInfoUpdate) = Recorder.rec("p_2.a", p0, p1) }
 class b_2 { companion object { fun f(p0: Metadata, p1: Player.Listener) = Recorder.rec("p_2.b_2.f", p0, p1)
  fun e(p0: VideoSize, p1: Player.Listener) = Recorder.rec("p_2.b_2.e", p0, p1) } } }
class ExoPlayerImplInternal { class PlaybackInfoUpdate
 companion object { fun b(p0: ExoPlayerImplInternal, p1: PlayerMessage) = Recorder.rec("ExoPlayerImplInternal.b", p0, p1) } }
class PlayerMessage
