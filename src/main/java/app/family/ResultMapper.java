/*
 * Converts server replies into values or streams for several request pipelines, choosing the
 * conversion by mode. Mode 0 yields a paging MediatorResult and mode 3 reads a rank flag. Most
 * other modes emit the data on code 200 or an error stream that carries the server message, with
 * mode 9 also saving the walk result. accept is the same for every mode and shows an error's
 * message as a toast.
 */
package app.family;

import androidx.paging.RemoteMediator;
import app.util3.AndroidUtils;

import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import io.reactivex.Observable;

import walk.WalkManager;
import walk.WalkResult;
import walk.WalkStatsResponse;
import walk.WalkStatsSummary;
import walk.WalkSummary;

public final class ResultMapper implements rx.functions.Consumer2, io.reactivex.functions.Consumer {
    // Selects which response type apply() unwraps
    public final int mode;

    public ResultMapper(int type) {
        this.mode = type;
    }

    /**
     * The manager argument is not stored; this constructor only selects mode 9.
     */
    public ResultMapper(WalkManager manager) {
        this.mode = 9;
    }

    @Override
    public void accept(Object token) {
        Throwable error = (Throwable) token;
        // Duration 0 is Toast.LENGTH_SHORT; the toast uses the application context held in
        // AndroidUtils.app.
        Toast.makeText(AndroidUtils.app, error.getMessage(), 0).show();
    }

    @Override
    public Object apply(Object token) {
        switch (this.mode) {
            case 0: {
                ResponseData response = (ResponseData) token;
                // Any code other than 200 becomes an Error result, for example server error code:
                // 404; 200 becomes Success with true.
                if (200 != response.getCode()) {
                    return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + response.getCode()));
                }
                return new RemoteMediator.MediatorResult.Success(true);
            }
            case 3: {
                JsonObject response = ((JsonElement) token).getAsJsonObject();
                int result = response.get("showRankMessage").getAsInt();
                // Only the value 1 gives true; 0, 2 or any other number gives false.
                return result == 1;
            }
            case 4: {
                ResponseData response = (ResponseData) token;
                if (response.getCode() != 200) {
                    // Modes 4 to 8 and 10 differ only in the type the data is cast to; a failure
                    // carries the server message as the Throwable's text.
                    return Observable.error(new Throwable(response.getMessage()));
                }
                return Observable.just((List)response.getData());
            }
            case 5: {
                ResponseData response = (ResponseData) token;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                }
                return Observable.just(true);
            }
            case 6: {
                ResponseData response = (ResponseData) token;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                }
                return Observable.just((WalkSummary)response.getData());
            }
            case 7: {
                ResponseData response = (ResponseData) token;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                }
                return Observable.just((WalkStatsResponse)response.getData());
            }
            case 8: {
                ResponseData response = (ResponseData) token;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                }
                return Observable.just((WalkStatsSummary)response.getData());
            }
            case 9: {
                ResponseData<WalkResult> response = (ResponseData<WalkResult>) token;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                }
                WalkResult result = response.getData();
                // Stored through WalkManager before being emitted, so subscribers see it only
                // after the save call returns.
                WalkManager.saveWalkResult(result);
                return Observable.just(result);
            }
            case 10: {
                ResponseData<WalkResult> response = (ResponseData<WalkResult>) token;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                }
                return Observable.just((WalkResult)response.getData());
            }
            default: {
                // Modes without a case of their own, such as 1 and 2, land here, and the token
                // must be a ResponseDataV2 or the cast throws ClassCastException.
                ResponseData response = (ResponseDataV2) token;
                if (response.getCode() != 200) {
                    return Observable.error(new Throwable(response.getMessage()));
                }
                return Observable.just((ResponseDataV2.DataV2) response.getData());
            }
        }
    }
}
