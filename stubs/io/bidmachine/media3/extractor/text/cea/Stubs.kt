// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.extractor.text.cea
import io.bidmachine.media3.decoder.DecoderOutputBuffer
import recorder.Recorder
class b_2 { class b_3 : DecoderOutputBuffer()
 fun releaseOutputBuffer(p0: b_3) = Recorder.rec("b_2.releaseOutputBuffer", p0) }
