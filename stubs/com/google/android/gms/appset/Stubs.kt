// Stand-in for the app set ID result class; not the library.
package com.google.android.gms.appset
class AppSetIdInfo(val id: String = "", val scope: Int = 0)
