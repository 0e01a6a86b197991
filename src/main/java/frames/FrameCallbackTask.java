package frames;

import android.view.Choreographer;

import animation.AnimationDriver;
import app.db.query.ImageShareHelper;

/**
 * A Choreographer frame callback. Kind 1: owner is the frame source (an ImageShareHelper built
 * over an AnimationDriver), whose driver is stepped one frame.
 */
public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final Object owner;
    public final int kind;

    public FrameCallbackTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ((AnimationDriver) ((ImageShareHelper) owner).view).dispatchAnimationFrame();
    }
}
