// Stand-in for the ad-network classes that the project calls; not the library.
package com.applovin.impl.adview
class a_2
