// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.util
interface b_2 { fun c(): Any? }
class Platform { companion object { var a = true } }
