package app.task

object TaskUtil {
    /** Runs [task] on the calling thread when there is one. */
    fun runNow(task: Runnable?) {
        task?.run()
    }
}
