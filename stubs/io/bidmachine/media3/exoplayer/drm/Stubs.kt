// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.drm
import io.bidmachine.media3.common.Format
import recorder.Recorder
class DefaultDrmSessionManager { class c_2 { companion object { fun b(p0: c_2, p1: Format) = Recorder.rec("DefaultDrmSessionManager.c_2.b", p0, p1) } } }
class OfflineLicenseHelper { companion object { fun b(p0: OfflineLicenseHelper, p1: C3.z_2) = Recorder.rec("OfflineLicenseHelper.b", p0, p1) } }
class DefaultDrmSession { companion object { fun a(p0: Exception, p1: DrmSessionEventListener.EventDispatcher) = Recorder.rec("DefaultDrmSession.a", p0, p1) } }
class DrmSessionEventListener { class EventDispatcher }
