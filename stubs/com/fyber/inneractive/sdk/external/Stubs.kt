// Stand-in for the ad network's classes that the project calls; not the library.
package com.fyber.inneractive.sdk.external
class InneractiveAdSpot
interface InneractiveFullScreenAdRewardedListener { fun onAdRewarded(p0: InneractiveAdSpot?) }
