/*
 * Wraps the platform's callback-based MeasurementManager calls in suspend functions. Each call
 * suspends a cancellable coroutine and hands the manager a CallbackExecutor(0) together with a
 * ResultReceiver wrapping the continuation. The caller stays suspended until that continuation is
 * resumed. getMeasurementApiStatus returns its Int result; the other calls discard theirs.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest as WebSourceRequest
import android.adservices.measurement.WebTriggerRegistrationRequest as WebTriggerRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.outcome.ResultReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
    /**
     * Fetched once per client; !! throws NullPointerException if the system service is unavailable
     * on this device.
     */
    @JvmField
    val manager: MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )!!

    suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Any> { manager.deleteRegistrations(request, CallbackExecutor(0), ResultReceiver(it)) }
    }

    /**
     * The only call here whose result reaches the caller.
     */
    suspend fun getMeasurementApiStatus() = suspendCancellableCoroutine<Int> { cont ->
        manager.getMeasurementApiStatus(CallbackExecutor(0), ResultReceiver(cont))
    }

    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerSource(
                attributionSource, inputEvent, CallbackExecutor(0), ResultReceiver(cont)
            )
        }
    }

    suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> {
            manager.registerTrigger(trigger, CallbackExecutor(0), ResultReceiver(it))
        }
    }

    suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Any> { manager.registerWebSource(request, CallbackExecutor(0), ResultReceiver(it)) }
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> { manager.registerWebTrigger(request, CallbackExecutor(0), ResultReceiver(it)) }
    }
}
