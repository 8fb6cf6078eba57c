// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.common
class Format
class Metadata
class VideoSize
class AdPlaybackState
class Player { class Listener }
