/*
 * Serves as the continuation that starts collection: resuming it creates a coroutine running
 * subscriber.flowProcessing with the subscription as its completion, then resumes it through its
 * interceptor.
 */
package app.coroutine.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

/** 首次请求数据时启动flow处理的续体 */
class FlowResumer(
    override val context: CoroutineContext,
    val subscriber: FlowSubscription
) : Continuation<Unit> {

    override fun resumeWith(result: Result<Unit>) {
        // 启动flow处理
        val func = subscriber::flowProcessing
        try {
            func.createCoroutineUnintercepted(subscriber).intercepted().resume(Unit)
        } catch (e: Throwable) {
            // A failure while starting completes the subscription with that error before
            // rethrowing it.
            subscriber.resumeWith(Result.failure(e))
            throw e
        }
    }
}
