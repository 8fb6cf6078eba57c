// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.chartboost
import bridge.InitError
import recorder.Recorder
open class a_2 { open fun a(e: InitError?) = Recorder.rec("chartboost.a_2.a", this, e) }
