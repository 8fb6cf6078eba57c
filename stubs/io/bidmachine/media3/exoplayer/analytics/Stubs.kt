// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.exoplayer.analytics
class PlayerId
