// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.adapters.iab.mraid.rewarded_video
class a_2(val kind: Int, val c: Any? = io.sentry.protocol.t_2(), val d: Any? = io.sentry.Q1())
