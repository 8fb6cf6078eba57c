// Stand-in for the ad-network classes that the project calls; not the library.
package com.applovin.impl.sdk
import java.io.File
import recorder.Recorder
class j_2
class c_2 { class c_3; class a_2; companion object { fun b(a: c_2, b: File, c: c_3, d: a_2) = Recorder.rec("c_2.b", a, b, c, d) } }
