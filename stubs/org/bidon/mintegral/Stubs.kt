// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.mintegral
import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat
class Demand(var bidType: org.bidon.sdk.stats.models.BidType = org.bidon.sdk.stats.models.BidType.CPM)
class f_2(val a: Context, val b: BannerFormat = BannerFormat.Banner, val c: Demand = Demand(), val g: String? = null)
