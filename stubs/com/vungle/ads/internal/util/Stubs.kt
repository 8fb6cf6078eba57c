// Stand-in for the ad-network classes that the project calls; not the library.
package com.vungle.ads.internal.util
class m_2
