// Stand-in for the play-services-tasks Continuation under a cleaner name (the next value from a finished task).
package app.task;

public interface ResultCallback extends c4.a_2 {

    @Override
    default Object m(c4.o_2 task) {
        return handleTaskResult(AppSetIdTask.of(task));
    }

    Object handleTaskResult(AppSetIdTask task);
}
