// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.modules.common.internal.context
class ContextProvider
