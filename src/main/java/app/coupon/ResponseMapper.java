package app.coupon;

import com.garlador.client.network.data.ResponseData;

import java.util.Collections;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Turns a list response into its list (kind 11: the premium cards on sale), or an error with the
 * server message.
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
            return Single.error(new Throwable(response.getMessage()));
        }
        return Single.just(response.getData() == null ? Collections.emptyList() : response.getData());
    }
}
