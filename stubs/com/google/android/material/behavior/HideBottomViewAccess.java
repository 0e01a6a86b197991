// Door to a member of Material's HideBottomViewOnScrollBehavior (served library) that the app's
// merged animator listener clears: Material keeps currentAnimator private, so it is reached by
// reflection.
package com.google.android.material.behavior;

import java.lang.reflect.Field;

public final class HideBottomViewAccess {
    private HideBottomViewAccess() {
    }

    /** Material keeps currentAnimator private: forgets the running animation once it ended. */
    public static void clearCurrentAnimator(HideBottomViewOnScrollBehavior<?> behavior) {
        try {
            Field field = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
            field.setAccessible(true);
            field.set(behavior, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
