package app.handlers;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Small steps of the AI photo request, picked by kind. Kind 17 unwraps the server answer: code 200
 * with data goes on as that data, anything else as an error carrying the server message. Kind 14
 * is the subscriber's item step; the generated result is already taken by the doOnNext step before
 * it, so nothing is left to do with it here.
 */
public final class RxCallbacks implements Function<Object, Object>, Consumer<Object> {
    public final int kind;

    public RxCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200 || response.getData() == null) {
            return Observable.error(new Throwable(response.getMessage()));
        }
        return Observable.just(response.getData());
    }

    @Override
    public void accept(Object value) {
        // Kind 14: the result was handled upstream (see the class comment).
    }
}
