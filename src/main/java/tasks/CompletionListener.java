/*
 * Passes each finished task to onComplete as an Outcome.
 */
package tasks;

/**
 * Told when a task finishes (an OnCompleteListener).
 */
public interface CompletionListener extends c4.c_2 {

    @Override
    default void g(c4.o_2 task) {
        if (task instanceof Outcome) {
            onComplete((Outcome) task);
            return;
        }
        // Other task types are copied into a fresh Outcome through complete(e, f, d).
        Outcome copy = new Outcome();
        copy.complete(task.e, task.f, task.d);
        onComplete(copy);
    }

    void onComplete(Outcome outcome);
}
