// Stand-in for the ad SDK classes that the project calls; not the library.
package errors
enum class ErrorCode { INTERNAL }
