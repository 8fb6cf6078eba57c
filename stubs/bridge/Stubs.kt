// Stand-in for the ad SDK classes that the project calls; not the library.
package bridge
import errors.ErrorCode
data class InitError(val code: Int, val errorCode: ErrorCode, val exception: Exception)
