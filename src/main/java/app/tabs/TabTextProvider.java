package app.tabs;

import androidx.paging.RemoteMediator;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.garlador.callback.FamilyDbTask;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Merged function/consumer; kind picks the step it plays in a request chain.
 * <p>
 * 4, 8: flatMap step turning a ResponseData envelope into its data (code 200) or an error carrying
 * the server message; any other value passes on as it is.
 * 16: map step storing the "mine" lost-pet list of a v2 envelope and passing the envelope on, so
 * the next step can read code and moreData.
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
            case 16: {
                // The "mine" lost-pet list: a 200 answer replaces the LostPets table before the
                // next step reports the load.
                ResponseDataV2<?> response = (ResponseDataV2<?>) value;
                ResponseDataV2.DataV2<?> page = response.getData();
                if (response.getCode() == 200 && page != null && page.getList() != null) {
                    AppDatabase.getInstance().runInTransaction(new FamilyDbTask(2, page.getList()));
                }
                return value;
            }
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
