// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.adapters.mintegral.native_ad
class c_2(val c: Any? = null)
