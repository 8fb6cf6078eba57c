// Stand-in for the ad SDK's classes that the project calls; not the library.
package io.bidmachine.nativead.view
import recorder.Recorder
class VideoPlayerActivity { companion object { fun a(p0: VideoPlayerActivity): Any? = Recorder.rec("VideoPlayerActivity.a", p0).let { null } } }
