// Stand-in for the media player library's classes that the project calls; not the library.
package io.bidmachine.media3.common.util
class ConditionVariable
interface Consumer<T> { fun accept(p0: T) }
class ListenerSet { interface Event<T> { fun invoke(p0: T) } }
