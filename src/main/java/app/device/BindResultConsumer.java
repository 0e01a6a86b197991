/*
 * Handles the server reply to a pet card bind request, with the kind chosen at construction. Both
 * branches re-enable the view that started the request. On code 200, kind 0 returns the card
 * entity as JSON under "ret" with Activity.RESULT_OK and finishes. On code 200, the other kinds
 * build a PetCardDeviceDetail from the returned DeviceEntity plus the card entity, open the pet
 * card web page with it, post event 9 with the device id and finish. Any other code shows an error
 * dialog in that branch.
 */
package app.device;

import io.reactivex.functions.Consumer;

import app.dateformat.GsonHelper;
import app.util3.WebNavigator;

import dialogs.ErrorDialogs;
import events.EventBus;

import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.network.data.ResponseData;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class BindResultConsumer implements Consumer {
    public final int kind;

    public final PetCardBindViewModel viewModel;

    public final View view;

    public BindResultConsumer(PetCardBindViewModel viewModel, View view, int kind) {

        this.kind = kind;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final void accept(Object o) {
        View view = this.view;
        PetCardBindViewModel viewModel = this.viewModel;
        ResponseData data = (ResponseData) o;

        switch (this.kind) {

            case 0:
                // The view is re-enabled before the code check, so it works again even when the
                // code is not 200; kind 0 shows nothing in that case.
                view.setEnabled(true);
                if (data.getCode() == 200) {
                    Toast.makeText(view.getContext(), 2132018299, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("ret", GsonHelper.gson.toJson(viewModel.cardEntity));
                    ((Activity) view.getContext()).setResult(-1, intent);
                    ((Activity) view.getContext()).finish();
                }
                return;
            default:
                view.setEnabled(true);
                if (data.getCode() == 200) {
                    Toast.makeText(view.getContext(), 2132018299, Toast.LENGTH_SHORT).show();
                    PetCardDeviceDetail detail = new PetCardDeviceDetail();
                    // getData must hold a DeviceEntity for this cast; the card settings then
                    // travel as the detail's ext info.
                    detail.copyBaseFrom((DeviceEntity) data.getData());
                    detail.setExtInfo(GsonHelper.gson.toJsonTree(viewModel.cardEntity));
                    WebNavigator.open("https://www.petcard.example/app/device/pet_card/index?unbindable=true", "params",
                            GsonHelper.toJson(detail), null);
                    EventBus.getInstance().post(9, detail.getDeviceId());
                    ((Activity) view.getContext()).finish();
                } else {
                    ErrorDialogs.showError(data, view.getContext(), 0);
                }
                return;
        }
    }
}
