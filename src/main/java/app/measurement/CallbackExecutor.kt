package app.measurement

import java.util.concurrent.Executor

/**
 * Runs each callback on the thread that delivers it; the platform already calls back off the main
 * thread. The kind is kept for the callers that pick one.
 */
class CallbackExecutor(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
