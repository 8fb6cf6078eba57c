// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.networking.binders
class ServiceVersion(val version: String? = null, val sdkVersion: String? = null)
