/*
 * Links constraint tracking to a listener. launchConstraintTracking starts a coroutine on a new
 * scope over the given dispatcher, collects the tracker's state flow for one work spec and hands
 * each state to the listener. TAG is the log tag the timeout warning also uses.
 */
package app.constraints

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsTracker
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintsListener
import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintsTracker.launchConstraintTracking(
    workSpec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener
): Job {
    // The scope is created per call and not kept, so the returned Job is the only handle for
    // stopping collection.
    return CoroutineScope(dispatcher).launch {
        track(workSpec).collect { state -> listener.onConstraintsStateChanged(workSpec, state) }
    }
}
