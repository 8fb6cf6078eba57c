// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.hls.playlist
import android.net.Uri
import recorder.Recorder
class DefaultHlsPlaylistTracker { class b_2 { companion object { fun a(p0: b_2, p1: Uri) = Recorder.rec("DefaultHlsPlaylistTracker.b_2.a", p0, p1) } } }
