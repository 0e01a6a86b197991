/*
 * With no selected pet, the click opens AllDevicesActivity. With one, it opens a fixed web page
 * through WebNavigator and passes the pet's id under the name "params".
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.device.AllDevicesActivity;

import app.home2.PetHomeFragment;
import app.dateformat.GsonHelper;
import app.util3.WebNavigator;

import java.util.Arrays;

public final class DeviceListClickListener implements View.OnClickListener {
    public PetHomeFragment viewModel;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PetEntity petEntity = this.viewModel.selectedPet;
        if (petEntity == null) {
            AllDevicesActivity.open(view);
            return;
        }
        // Arrays.asList wraps the single id, so Gson writes it as a one-element JSON array.
        WebNavigator.openWithParam("https://www.petcare.example/app/device/all", "params", GsonHelper.gson.toJson(Arrays.asList(petEntity.getPetId())), view);
    }
}
