// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.offline
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import java.io.IOException
import recorder.Recorder
class DownloadHelper { class Callback
 companion object { fun g(p0: DownloadHelper, p1: Callback) = Recorder.rec("DownloadHelper.g", p0, p1)
  fun b(p0: DownloadHelper, p1: IOException) = Recorder.rec("DownloadHelper.b", p0, p1) } }
class DownloadService { class a_2 { companion object { fun a(p0: a_2, p1: DownloadService) = Recorder.rec("DownloadService.a_2.a", p0, p1) } } }
class ProgressiveDownloader { companion object { fun a(p0: ProgressiveDownloader, p1: Long, p2: Long, p3: Long) = Recorder.rec("ProgressiveDownloader.a", p0, p1, p2, p3) } }
class DownloadManager { companion object { fun b(p0: DownloadManager, p1: RequirementsWatcher?, p2: Int) = Recorder.rec("DownloadManager.b", p0, p1, p2) } }
