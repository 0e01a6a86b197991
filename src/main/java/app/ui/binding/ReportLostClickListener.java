/*
 * Submits the view model's entity as a lost report, adding the current location when known and the
 * device uuid, then logs an analytics event.
 */
package app.ui.binding;

import android.location.Location;
import android.view.View;

import app.garlador.callback.TaggedCallback;
import app.dateformat.GsonHelper;
import app.dateformat.LocationHelper;
import device.DeviceUtil;
import app.dispatch.ResultCallbackHandler;
import app.dispatch.SuccessCallbackHandler;
import app.api.RalbeViaApi;
import app.ralbevia.RalbeViaDetailViewModel;
import app.util3.Analytics;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.lose.ReportLostActivity;

public final class ReportLostClickListener implements View.OnClickListener {
    public RalbeViaDetailViewModel viewModel;

    @Override
    public void onClick(View view) {
        RalbeViaDetailViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // attach the current location when one is known
        LocationHelper loc1 = (( ReportLostActivity)view.getContext()).locationHelper;
        Location current = (loc1 != null) ? (Location) loc1.location : null;
        // Latitude and longitude are narrowed from double to float before being stored on the
        // entity.
        if ( current != null ) {
            ((RalbeViaEntity) viewModel.item).setLat((float) current.getLatitude());
            ((RalbeViaEntity) viewModel.item).setLng((float) current.getLongitude());
        }

        // The clicked view is disabled before the request is issued; nothing here enables it
        // again.
        view.setEnabled(false);
        RalbeViaApi api = RalbeViaApi.getInstance();
        RalbeViaEntity entity = (RalbeViaEntity) viewModel.item;
        // The request body is the entity's Gson JSON tree plus a "uuid" property from DeviceUtil.
        JsonObject asJsonObject = GsonHelper.gson.toJsonTree(entity).getAsJsonObject();
        asJsonObject.addProperty("uuid", DeviceUtil.getUuid());
        La.k<ResponseData<JsonObject>> request = api.service.addLost(asJsonObject);
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduled = request.c(scheduler).g(scheduler);
        TaggedCallback mapper = new TaggedCallback(entity, 26);
        La.k mapped = new Wa.c_2(scheduled, mapper, 0).c(Ma.b_2.a());
        // Success and error handlers both receive the clicked view; the success handler also gets
        // the view model.
        SuccessCallbackHandler onSuccess = new SuccessCallbackHandler(19, viewModel, view);
        ResultCallbackHandler onError = new ResultCallbackHandler(view, 15);
        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        mapped.e(observer);
        // The subscribed observer is handed to the view model's disposables.
        viewModel.disposables.b(observer);

        // Logged as soon as the request is dispatched, whatever its outcome.
        Analytics.logEvent("event_lost_report_post");
    }
}
