package app.coroutine.flow

import E0.s_2
import Ec.b_2
import Ec.c_2
import Ib.a_2
import Ib.y_2
import Lb.g_2
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class FlowSubscription(
    val source: g_2<*>,
    val subscriber: b_2,
    context: CoroutineContext
) : a_2(context, false, true), c_2 {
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
    private var producer: Any? = FlowResumer(p, this)

    override fun cancel() {
        // Set before a(null) so flowProcessing can recognise the resulting exception as a cancel
        // and skip onError.
        cancellationRequested = true
        a(null)
    }

    override fun f(n: Long) {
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
            source.collect(s_2(this, 5))
        } catch (e: Throwable) {
            // The flow failed or was cancelled
            if (cancellationRequested && !b() && e === y()) return
            try {
                subscriber.onError(e)
            } catch (e2: Throwable) {
                // The onError failure is attached to the original, which is then passed to y_2.r
                // with p.
                e.addSuppressed(e2)
                y_2.r(e, p)
            }

            // Returning here means a failed flow never also reports completion.
            return
        }
        try {
            // The flow completed normally
            subscriber.b()
        } catch (e: Throwable) {
            y_2.r(e, p)
        }
    }
}
