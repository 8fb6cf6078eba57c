// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.extractor.mp4
import recorder.Recorder
class Track
class FragmentedMp4Extractor { fun modifyTrack(p0: Track): Track = p0.also { Recorder.rec("FragmentedMp4Extractor.modifyTrack", it) } }
