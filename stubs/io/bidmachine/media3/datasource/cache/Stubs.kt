// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.datasource.cache
class CacheWriter { interface ProgressListener { fun onProgress(p0: Long, p1: Long, p2: Long) } }
