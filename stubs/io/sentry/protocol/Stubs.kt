// Stand-in for the crash-reporting library's classes that the project calls; not the library.
package io.sentry.protocol
class t_2
