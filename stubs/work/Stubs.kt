// Stand-in for the work-queue classes that the project calls; not the library.
package work
import recorder.Recorder
class Request(val id: Any? = null)
class Payload
class Callback
class Processor { fun process(id: Any?, p: Payload, c: Callback) = Recorder.rec("Processor.process", id, p, c) }
