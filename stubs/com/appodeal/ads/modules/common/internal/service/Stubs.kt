// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.modules.common.internal.service
class ServiceInfo(val buildVersion: String? = null, val sdkVersion: String? = null, val isInitialized: Boolean = false)
