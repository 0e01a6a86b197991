package app.constraints

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import store.WorkSpec
import tracker.ConstraintsTracker
import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintsTracker.launchConstraintTracking(
    workSpec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener
): Job {
    // Each call builds a fresh scope, and the returned Job is the only handle for stopping this
    // tracking.
    return CoroutineScope(dispatcher).launch {
        track(workSpec).collect { state -> listener.onConstraintsStateChanged(workSpec, state) }
    }
}
