// Stand-in access to androidx.lifecycle.ProcessLifecycleOwner's delayed-pause step: the served
// class keeps its counters and registry private and its dispatch methods module-internal, so this
// hands on to those methods (ON_PAUSE when no activity is resumed, then ON_STOP when none is
// started and the pause went out).
package androidx.lifecycle;

public final class ProcessLifecycleDispatch {
    private ProcessLifecycleDispatch() {
    }

    public static void dispatchPauseIfNeeded(ProcessLifecycleOwner owner) {
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
    }

    public static void dispatchStopIfNeeded(ProcessLifecycleOwner owner) {
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }
}
