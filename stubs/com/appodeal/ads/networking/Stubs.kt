// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.networking
enum class LoadingError { IncorrectAdunit, InternalError }
