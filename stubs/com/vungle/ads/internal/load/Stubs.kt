// Stand-in for the ad-network classes that the project calls; not the library.
package com.vungle.ads.internal.load
import java.io.File
import recorder.Recorder
class e_2
class c_2 { class c { companion object { fun a(a: File?, b: c, d: com.vungle.ads.internal.downloader.i_2, e: c_2) = Recorder.rec("c_2.c.a", a, b, d, e) } } }
class f_2 { companion object { fun a(a: e_2?, b: com.vungle.ads.internal.util.m_2, c: com.vungle.ads.internal.downloader.k_2, d: com.vungle.ads.internal.executor.e_2) = Recorder.rec("f_2.a", a, b, c, d) } }
