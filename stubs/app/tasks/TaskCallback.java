// Stand-in for the play-services-tasks OnCompleteListener under a cleaner name.
package app.tasks;

public interface TaskCallback extends c4.c_2 {

    @Override
    default void g(c4.o_2 task) {
        cancelPending(AppSetIdTask.of(task));
    }

    void cancelPending(AppSetIdTask task);
}
