package app.handlers;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;

/**
 * Side step of a device request, picked by kind. Kind 13 stores the device the server returned for
 * a scanned code, so the pet card page opened next finds it locally; any answer other than 200
 * with data is left to the subscriber.
 */
public final class ResultHandler implements Consumer<Object> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() == 200 && response.getData() != null) {
            AppDatabase.getInstance().deviceDao().saveDevice((DeviceEntity) response.getData());
        }
    }
}
