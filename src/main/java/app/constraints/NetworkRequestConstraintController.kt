/*
 * Tracks constraints that carry a network request. hasConstraint selects the work specs that have
 * a required network request. track builds a channel flow that starts a one-second timeout and
 * then runs network tracking in the same producer scope. The synchronous isCurrentlyConstrained
 * check is refused for those specs.
 */
package app.constraints

import android.net.ConnectivityManager
import androidx.work.impl.constraints.controllers.ConstraintController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.Constraints

/**
 * Constraint controller for work whose constraints carry a network request.
 */
class NetworkRequestConstraintController(
    private val connectivityManager: ConnectivityManager,
) : ConstraintController {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkRequest != null
    }

    override fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean {
        if (hasConstraint(workSpec)) {
            // Specs with a network request throw here; every other spec falls through and is
            // reported as not constrained.
            throw IllegalStateException(
                "isCurrentlyConstrained() must never be called on" +
                    "NetworkRequestConstraintController. isCurrentlyConstrained() is called only " +
                    "on older platforms where NetworkRequest isn't supported",
            )
        }
        return false
    }

    override fun track(constraints: Constraints): Flow<ConstraintsState> = channelFlow {
        // The timeout starts first so it runs alongside tracking; both belong to the channelFlow
        // scope and are cancelled when collection stops.
        constraintTimeout(this)
        trackNetworkRequests(constraints, connectivityManager)
    }
}
