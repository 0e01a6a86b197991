package app.constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Constraints
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends ConstraintsMet while the required network is available and ConstraintsNotMet(7) once it is
 * lost, until the collection stops. The first callback cancels the producer's other children, so
 * the timeout started by constraintTimeout no longer reports.
 */
internal suspend fun ProducerScope<ConstraintsState>.trackNetworkRequests(
    constraints: Constraints,
    connectivityManager: ConnectivityManager,
) {
    val request = constraints.requiredNetworkRequest
        ?: throw IllegalStateException("NetworkRequestConstraintController tracks only work with a network request")
    val self = coroutineContext[Job]
    fun cancelTimeout() {
        self?.children?.forEach { it.cancel() }
    }
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            cancelTimeout()
            Logger.get().debug(TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
            trySend(ConstraintsMet)
        }

        override fun onLost(network: Network) {
            cancelTimeout()
            Logger.get().debug(TAG, "NetworkRequestConstraintController onLost callback")
            trySend(ConstraintsNotMet(7))
        }
    }
    Logger.get().debug(TAG, "NetworkRequestConstraintController register callback")
    connectivityManager.registerNetworkCallback(request, callback)
    awaitClose {
        Logger.get().debug(TAG, "NetworkRequestConstraintController unregister callback")
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
