package app.task

import android.util.Log

/** Writes formatted messages to the Android log. */
class DebugLog {
    fun log(tag: String, format: String, level: Int, args: Array<Any?>) {
        Log.println(level, tag, String.format(format, *args))
    }

    companion object {
        val instance = DebugLog()
    }
}
