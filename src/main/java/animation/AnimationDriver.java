package animation;

/**
 * Runs the running animations one frame on; FrameCallbackTask calls it on each Choreographer
 * frame.
 */
public abstract class AnimationDriver {
    public abstract void dispatchAnimationFrame();
}
