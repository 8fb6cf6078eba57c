// Stand-in for the ad-network classes that the project calls; not the library.
package com.appodeal.ads.utils.reflection
// Hands the text on as it is given.
class a_2 { companion object { fun o(s: String) = s } }
