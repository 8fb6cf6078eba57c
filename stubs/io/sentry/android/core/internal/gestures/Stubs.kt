// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.android.core.internal.gestures
class f_2(var g: Any? = null)
