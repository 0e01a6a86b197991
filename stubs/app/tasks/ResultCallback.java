// Stand-in for the play-services-tasks Continuation under a cleaner name (the next value from a finished task).
package app.tasks;

public interface ResultCallback extends c4.a_2 {

    @Override
    default Object m(c4.o_2 task) {
        return statusCode(AppSetIdTask.of(task));
    }

    Object statusCode(AppSetIdTask task);
}
