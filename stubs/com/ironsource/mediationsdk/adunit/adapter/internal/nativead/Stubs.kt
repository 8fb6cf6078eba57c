// Stand-in for the ad-network classes that the project calls; not the library.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead
class AdapterNativeAdViewBinder
