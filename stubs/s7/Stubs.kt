// Stand-in for reflection internals the project calls; not the library.
package s7
class k_2 { fun resumeWith(r: Any?) = recorder.Recorder.rec("k_2.resumeWith", this, r) }
