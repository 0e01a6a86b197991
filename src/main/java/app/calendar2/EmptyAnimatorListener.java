/*
 * Animator listener that overrides nothing, so every callback keeps the adapter's empty behaviour.
 */
package app.calendar2;

import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener extends AnimatorListenerAdapter {
}
