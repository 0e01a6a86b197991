/*
 * Runs when the user confirms deleting a community moment. onPositive builds a body with the
 * moment id and device uuid, sends it on the io scheduler and handles the reply on the main
 * thread. It then re-enables the button and either refreshes the view model or shows the error.
 */
package app.moments.internal;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import api.CommunityApi;
import app.dateformat.ConfirmCallback;
import app.session.SessionManager;
import device.DeviceUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The confirm of removing a moment from the community: on yes the moment is deleted on the
 * server (v1/community/del) and the moment pages reload; the button is blocked meanwhile.
 */
public final class DeviceWriteTask implements ConfirmCallback {
    public final long momentId;
    public final MomentDetailViewModel viewModel;
    public final View view;

    public DeviceWriteTask(long momentId, MomentDetailViewModel viewModel, View view) {
        this.momentId = momentId;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void onPositive() {
        // Disabling first keeps a second tap from sending another delete while this one is in
        // flight.
        view.setEnabled(false);
        JsonObject body = new JsonObject();
        body.addProperty("communityId", momentId);
        body.addProperty("uuid", DeviceUtil.getUuid());
        CommunityApi api = app.glide.ApiClients.getApi().create(CommunityApi.class);
        Disposable d = La.c_2.adapt(api.deleteCommunity(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The button comes back on every outcome; only code 200 reloads the pages, and
                    // other codes toast the server message.
                    view.setEnabled(true);
                    ResponseData response = (ResponseData) result;
                    if (response.getCode() == 200) {
                        viewModel.refresh();
                    } else {
                        Toast.makeText(view.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    view.setEnabled(true);
                    SessionManager.showError(error, view.getContext(), 0);
                });
        // The subscription is kept in the view model's disposables so it can be disposed along
        // with them.
        viewModel.disposables.add(d);
    }

    @Override
    public void onNegative() {
        // Declining keeps the moment; nothing is sent.
    }
}
