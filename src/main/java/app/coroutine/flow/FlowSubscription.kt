package app.coroutine.flow

import kotlinx.coroutines.AbstractCoroutine as a_2
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow as g_2
import kotlinx.coroutines.suspendCancellableCoroutine
import org.reactivestreams.Subscriber as b_2
import org.reactivestreams.Subscription as c_2
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

@OptIn(InternalCoroutinesApi::class)
class FlowSubscription(
    val source: g_2<*>,
    val subscriber: b_2<in Any?>,
    context: CoroutineContext
) : a_2<Unit>(context, false, true), c_2 {
    @Volatile
    private var cancellationRequested = false

    @Volatile
    private var requested = 0L

    companion object {
        @JvmField
        val producerUpdater: AtomicReferenceFieldUpdater<FlowSubscription, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(FlowSubscription::class.java, Any::class.java, "producer")

        @JvmField
        val requestedUpdater: AtomicLongFieldUpdater<FlowSubscription> =
            AtomicLongFieldUpdater.newUpdater(FlowSubscription::class.java, "requested")
    }

    // Continuation waiting for demand, or null once taken
    @Volatile
    private var producer: Any? = FlowResumer(this.context, this)

    override fun cancel() {
        // Set before cancel(null) so flowProcessing can recognise the resulting exception as a
        // cancel and skip onError.
        cancellationRequested = true
        cancel(null)
    }

    override fun request(n: Long) {
        // Zero or negative requests are ignored.
        if (n <= 0) return
        var current: Long
        var update: Long
        do { // lock-free loop on state
            current = requestedUpdater.get(this)
            update = current + n
            // A sum that wraps to zero or below means overflow, e.g. Long.MAX_VALUE - 1 + 5, so
            // demand is capped at Long.MAX_VALUE.
            if (update <= 0L) update = Long.MAX_VALUE // overflow, cap the demand
        } while (!requestedUpdater.compareAndSet(this, current, update))
        // Only the request that lifts demand from zero resumes the producer; with demand above
        // zero it is already running.
        if (current > 0L) return
        // spin until the waiting continuation is available, then resume it
        while (true) {
            // getAndSet hands the continuation to exactly one caller; null means it hasn't parked
            // yet, so keep spinning.
            val producer = producerUpdater.getAndSet(this, null) as Continuation<Unit>? ?: continue
            producer.resume(Unit)
            break
        }
    }

    suspend fun flowProcessing() {
        try {
            source.collect { value ->
                subscriber.onNext(value)
                // Each item uses up one request; with none left the collector parks its
                // continuation in producer until request() resumes it.
                if (requestedUpdater.decrementAndGet(this) <= 0L) {
                    suspendCancellableCoroutine<Unit> { producer = it }
                } else {
                    context.ensureActive()
                }
            }
        } catch (e: Throwable) {
            // The flow failed or was cancelled
            if (cancellationRequested && !isActive && e === getCancellationException()) return
            try {
                subscriber.onError(e)
            } catch (e2: Throwable) {
                // The onError failure is attached to the original, which then goes to the
                // context's exception handler.
                e.addSuppressed(e2)
                handleCoroutineException(context, e)
            }

            // Returning here means a failed flow never also reports completion.
            return
        }
        try {
            // The flow completed normally
            subscriber.onComplete()
        } catch (e: Throwable) {
            handleCoroutineException(context, e)
        }
    }
}
