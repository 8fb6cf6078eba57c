// Stand-in for the ad-network classes that the project calls; not the library.
package com.applovin.adview
class AppLovinAdViewEventListener
class AppLovinAdView
class AppLovinAdViewDisplayErrorCode
class AppLovinFullscreenAdViewObserver
