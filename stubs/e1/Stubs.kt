// Stand-in for obfuscated ad SDK classes the project calls; not the library.
package e1
import java.util.concurrent.atomic.*
class y3_2(var l: Any? = null)
class m5_2(val f: Lazy<AtomicReference<Any?>> = lazyOf(AtomicReference()), val g: Lazy<AtomicInteger> = lazyOf(AtomicInteger()))
