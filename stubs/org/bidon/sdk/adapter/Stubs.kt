// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.sdk.adapter
import android.app.Activity
import org.bidon.sdk.config.BidonError
sealed class AdEvent { data class LoadFailed(val cause: BidonError) : AdEvent(); data class OnReward(val ad: Any?, val reward: Any?) : AdEvent() }
class AdAuctionParamSource(val activity: Activity? = null, val adUnit: Any? = null)
