// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.dtexchange.impl
import org.bidon.sdk.adapter.AdEvent
import recorder.Recorder
class AdHolder(var current: Any? = null) { fun getAd() = current }
class l_2(val b: AdHolder = AdHolder()) { fun emitEvent(e: AdEvent) = Recorder.rec("l_2.emitEvent", this, e) }
