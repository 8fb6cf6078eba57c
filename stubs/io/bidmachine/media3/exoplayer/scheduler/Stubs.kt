// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.scheduler
class RequirementsWatcher { interface Listener { fun onRequirementsStateChanged(p0: RequirementsWatcher?, p1: Int) } }
