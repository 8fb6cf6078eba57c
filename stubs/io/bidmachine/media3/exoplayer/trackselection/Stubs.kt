// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.trackselection
import recorder.Recorder
class ExoTrackSelection { class Definition }
class RandomTrackSelection { class Factory { companion object { fun a(p0: Factory, p1: ExoTrackSelection.Definition?): ExoTrackSelection? = Recorder.rec("RandomTrackSelection.Factory.a", p0, p1).let { null } } } }
class TrackSelectionUtil { interface AdaptiveTrackSelectionFactory { fun createAdaptiveTrackSelection(p0: ExoTrackSelection.Definition?): ExoTrackSelection? } }
