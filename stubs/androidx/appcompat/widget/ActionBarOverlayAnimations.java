// Stand-in entry to ActionBarOverlayLayout's top-animation state (package-private in the library):
// clearTopAnimator forgets the finished top animator and the fling flag, as the layout's own
// listener does when the animation ends.
package androidx.appcompat.widget;

public final class ActionBarOverlayAnimations {
    private ActionBarOverlayAnimations() {
    }

    public static void clearTopAnimator(ActionBarOverlayLayout layout) {
        layout.mCurrentActionBarTopAnimator = null;
        layout.mAnimatingForFling = false;
    }
}
