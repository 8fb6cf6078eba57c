// Stand-in support, not a library: the one recorder that forward-only stand-in methods write their calls into.
package recorder

object Recorder {
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    fun rec(name: String, vararg args: Any?) { calls += name to args.toList() }
}
