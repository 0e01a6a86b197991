/*
 * Maps a constraint controller to the simple name of its runtime class, so each subclass yields
 * its own name.
 */
package app.constraints

import androidx.work.impl.constraints.controllers.ConstraintController

internal object ControllerSimpleNameFunction : (ConstraintController) -> String {
    override fun invoke(it: ConstraintController): String {
        return it::class.java.simpleName
    }
}
