// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.internal.debugmeta
class c_2(var bytes: ByteArray = ByteArray(0))
