package app.coupon;

import android.util.Log;
import android.widget.Toast;

import com.garlador.client.network.data.ResponseData;

import app.util3.AndroidUtils;
import app.vip.VipPlanList;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Steps of the premium screen: kind 10 turns the plan response into the plan list (plans put in
 * display order), or an error with the server message; kind 2 shows a failed plan load, kind 3
 * logs a failed premium-status load (the screen then treats the member as not premium).
 */
public final class VipFunctions implements Function, Consumer {
    public final int kind;

    public VipFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200 || response.getData() == null) {
            return Single.error(new Throwable(response.getMessage()));
        }
        VipPlanList plans = (VipPlanList) response.getData();
        plans.arrangePlans();
        return Single.just(plans);
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        if (kind == 2) {
            Toast.makeText(AndroidUtils.app, error.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Log.w("VipStatus", "premium status not loaded: " + error.getMessage());
        }
    }
}
