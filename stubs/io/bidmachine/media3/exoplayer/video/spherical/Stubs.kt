// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.video.spherical
import android.graphics.SurfaceTexture
import recorder.Recorder
class SphericalGLSurfaceView { companion object { fun b(p0: SphericalGLSurfaceView, p1: SurfaceTexture) = Recorder.rec("SphericalGLSurfaceView.b", p0, p1) } }
