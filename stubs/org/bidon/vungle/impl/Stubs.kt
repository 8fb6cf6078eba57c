// Stand-in for the mediation SDK classes that the project calls; not the library.
package org.bidon.vungle.impl
import android.app.Activity
class f_2(val activity: Activity?, val adUnit: Any?)
