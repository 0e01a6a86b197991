package app.tab;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Function;

/**
 * flatMap step of a request chain, picked by kind. Kind 25 turns the notes export answer into the
 * path of the exported file (code 200), or into an error carrying the server message.
 */
public final class TabTextProvider implements Function<Object, Object> {
    public final int kind;

    public TabTextProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200 || response.getData() == null) {
            return La.k.a(new Throwable(response.getMessage()));
        }
        return La.k.b(((JsonObject) response.getData()).get("url").getAsString());
    }
}
