// Stand-in for the ad-network classes that the project calls; not the library.
package com.ironsource.mediationsdk.ads.nativead.interfaces
class NativeAdSmashListener
