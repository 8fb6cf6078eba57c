// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.utils
import recorder.Recorder
class Log { companion object { fun log(t: Throwable) = Recorder.rec("Log.log", t) } }
