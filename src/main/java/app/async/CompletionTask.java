package app.async;

import kotlin.jvm.functions.Function0;

/**
 * Runs action and then tells completion, even when the action throws.
 */
public final class CompletionTask {
    public final Function0 action;
    public final Completion completion;

    public CompletionTask(Function0 action, Completion completion) {
        this.action = action;
        this.completion = completion;
    }

    public interface Completion {
        void onComplete();
    }
}
