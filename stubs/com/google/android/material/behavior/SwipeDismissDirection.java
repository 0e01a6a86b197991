// Stand-in entry to SwipeDismissBehavior's swipe direction (package-private in the library).
package com.google.android.material.behavior;

public final class SwipeDismissDirection {
    private SwipeDismissDirection() {
    }

    public static int get(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
