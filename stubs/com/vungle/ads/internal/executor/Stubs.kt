// Stand-in for the ad-network classes that the project calls; not the library.
package com.vungle.ads.internal.executor
class e_2
