// Stand-in for the ad SDK's classes that the project calls; not the library.
package io.bidmachine.utils.lazy
interface LazyValue<T> { fun get(): T }
