package app.mapper;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Turns the answer to an action on the item with the given id into its data, or an error with the
 * server message when the code is not 200 or no data came back.
 */
public final class IdMapper implements Function {
    public final int kind;
    public final long id;

    public IdMapper(int kind, long id) {
        this.kind = kind;
        this.id = id;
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
