/*
 * Guards network-request tracking with a timeout: a coroutine launched in the flow's producer
 * scope waits one second, logs a warning and offers a not-met state to the channel. It does not
 * check for callbacks itself, so cancelling it is the only way to stop it.
 */
package app.constraints

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet

// Reports the constraints as not met when no network callback arrived within 1000 ms.
internal fun NetworkRequestConstraintController.constraintTimeout(
    channel: ProducerScope<ConstraintsState>,
): Job = channel.launch {
    // delay suspends without blocking and throws on cancellation, so if the scope or the returned
    // Job is cancelled within the second, neither the warning nor the send happens.
    delay(1000L)
    Logger.get().warning(
        TAG,
        "NetworkRequestConstraintController didn't receive neither " +
            "onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
            "1000 ms",
    )
    // trySend never suspends; if the channel is already closed, the failed result is ignored.
    channel.trySend(ConstraintsNotMet(7))
}
