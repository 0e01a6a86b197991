package tasks;

/**
 * The next step after a finished task (a Continuation): handleReport reads the task.
 */
public interface ResultCallback extends c4.a_2 {

    @Override
    default Object m(c4.o_2 task) {
        if (task instanceof AppSetIdTask) {
            return handleReport((AppSetIdTask) task);
        }
        AppSetIdTask copy = new AppSetIdTask();
        copy.complete(task.e, task.f, task.d);
        return handleReport(copy);
    }

    Object handleReport(AppSetIdTask task);
}
