// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.source.ads
import io.bidmachine.media3.common.AdPlaybackState
import io.bidmachine.media3.exoplayer.source.MediaSource
import recorder.Recorder
class AdsMediaSource { class b_2 { companion object { fun a(p0: b_2, p1: MediaSource.MediaPeriodId) = Recorder.rec("AdsMediaSource.b_2.a", p0, p1) } }
 class c_2 { companion object { fun a(p0: c_2, p1: AdPlaybackState) = Recorder.rec("AdsMediaSource.c_2.a", p0, p1) } } }
