/*
 * Opens the VIP details web page on click and passes the subscription's vipDetail strings as JSON
 * under the key "params". Without a subscription it shows a message instead, and a null or empty
 * detail array does nothing.
 */
package app.ui.binding;

import android.view.View;

import app.util3.WebNavigator;
import util.ArrayIterators;
import app.dateformat.GsonHelper;
import app.coupon.VipViewModel;
import app.vip.VipProductInfo;

import com.garlador.client.ui.vip.VIPDetailsActivity;

public final class VipDetailsClickListener
implements View.OnClickListener {
    public VipViewModel presenter;

    @Override
    public void onClick(View view) {
        VipProductInfo vipProductInfo = this.presenter.subscription;
        if (vipProductInfo == null) {
            ArrayIterators.showMessage(view, 2132018284, 0);
            return;
        }
        String[] stringArray = vipProductInfo.vipDetail;
        int param = VIPDetailsActivity.defaultIndex;
        if (stringArray != null && stringArray.length != 0) {
            // The array is serialized with the shared Gson instance, so the page receives a JSON
            // array of strings.
            WebNavigator.navigate("https://www.app.example/app/premium/details", "params", GsonHelper.gson.toJson(stringArray), view);
        }
    }
}
