package tasks;

/**
 * A step run on a successful value, giving the task that follows (a SuccessContinuation).
 */
public interface SuccessStep extends c4.g_2 {

    @Override
    default c4.o_2 g(Object value) {
        return fetchSettings(value);
    }

    AppSetIdTask fetchSettings(Object value);
}
