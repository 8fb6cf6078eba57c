// Stand-in for the ad-network classes that the project calls; not the library.
package com.vungle.ads.internal.downloader
class i_2
class k_2
