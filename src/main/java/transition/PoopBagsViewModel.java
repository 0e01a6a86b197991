package transition;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.VipApi;
import app.billing.ProductDetail;
import app.paging.ui.ObservableViewModel;
import app.vip.ActionDelegate;
import app.vip.VipPlanList;
import device.DeviceUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Screen state of the poop-bags subscription: the bag info (banners, plans) from the server, and
 * the plans handed to the billing helper through productsLiveData so their store prices are
 * queried. Nothing here grants a purchase; that is left to the billing helper.
 */
public class PoopBagsViewModel extends ObservableViewModel {

    /** The plans of the loaded bag info, in server order; the screen passes them to billing. */
    public final MutableLiveData<List<ProductDetail>> productsLiveData = new MutableLiveData<>();

    /** The bag info; null until loaded. vipTop holds the banner images. */
    public VipPlanList vipInfo;

    /**
     * The bag info and its plans are fetched once per load. A failed request leaves vipInfo as it
     * was.
     */
    @Override
    public void loadData() {
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        params.addProperty("channel", 2);
        Disposable request = ((VipApi) ActionDelegate.getInstance().target).getBags(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == 200 && response.getData() != null) {
                        setBagInfo(response.getData());
                    }
                }, error -> notifyChange(0));
        disposables.add(request);
    }

    public final void setBagInfo(VipPlanList info) {
        vipInfo = info;
        List<ProductDetail> products = new ArrayList<>();
        if (info.planList != null) {
            info.arrangePlans();
            products.addAll(Arrays.asList(info.planList));
        }
        // Billing queries only a non-empty list; with no plans nothing is queried.
        if (!products.isEmpty()) {
            productsLiveData.setValue(products);
        }
        notifyChange(0);
    }

    /** A header is the banner strip above the toolbar: present once vipTop holds an image. */
    public final boolean hasHeader() {
        return vipInfo != null && vipInfo.vipTop != null && vipInfo.vipTop.length > 0;
    }
}
