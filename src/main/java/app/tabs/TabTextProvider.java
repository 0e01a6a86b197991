package app.tabs;

import androidx.paging.RemoteMediator;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Merged function/consumer; kind picks the step it plays in a request chain.
 * <p>
 * 4, 8: flatMap step turning a ResponseData envelope into its data (code 200) or an error carrying
 * the server message; any other value passes on as it is.
 * 16: map step passing the v2 envelope on, so the next step can read code and moreData.
 * 23: onErrorReturn step turning a failure into a MediatorResult.Error.
 * 14, 24: success consumer of a request whose answer nobody reads.
 */
public final class TabTextProvider implements Function, Consumer {
    public final int kind;

    public TabTextProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 16:
                return value;
            case 23:
                return new RemoteMediator.MediatorResult.Error((Throwable) value);
            default:
                if (value instanceof ResponseData) {
                    ResponseData response = (ResponseData) value;
                    if (response.getCode() != 200) {
                        return La.k.a(new Throwable(response.getMessage()));
                    }
                    return La.k.b(response.getData());
                }
                return La.k.b(value);
        }
    }

    @Override
    public void accept(Object value) {
        // Kinds 14 and 24 only complete the request; the answer is not used.
        if (kind != 14 && kind != 24) {
            throw new IllegalStateException("TabTextProvider kind " + kind + " is not a consumer");
        }
    }
}
