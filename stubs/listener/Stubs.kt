// Stand-in for the ad SDK classes that the project calls; not the library.
package listener
import com.appodeal.ads.networking.LoadingError
interface LoadListener { fun onLoadFailed(e: LoadingError) }
