package app.garlador.callback;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Function;

/**
 * Turns a server reply into the next step: its data when the code is 200, otherwise an error
 * carrying the server message.
 */
public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200) {
            return La.k.a(new Throwable(response.getMessage()));
        }
        return La.k.b(response.getData());
    }
}
