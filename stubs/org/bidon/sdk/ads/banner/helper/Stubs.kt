// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.sdk.ads.banner.helper
import android.content.res.Resources
// A tablet is a device whose smallest width is 600dp or more.
class DeviceInfo { companion object { fun isTablet() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600 } }
