package app.tasks.data;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Unwraps server answers of the pawprint task requests, picked by kind. Kind 3 takes the task list:
 * code 200 goes on as the list, anything else as an error carrying the server message.
 */
public final class TaskResponseMapper implements Function<Object, Object> {
    public final int kind;

    public TaskResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200 || response.getData() == null) {
            return Single.error(new Throwable(response.getMessage()));
        }
        return Single.just(response.getData());
    }
}
