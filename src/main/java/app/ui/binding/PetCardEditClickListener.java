/*
 * Opens the pet card edit web page from the clicked view, passing the view model's params as JSON
 * under the name "p" with 522 as the last argument. getClass throws NullPointerException when no
 * model is assigned, so a click needs one.
 */
package app.ui.binding;

import android.view.View;

import app.dateformat.GsonHelper;
import app.petcard.PetCardViewModel;
import app.util3.WebNavigator;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;

public final class PetCardEditClickListener implements View.OnClickListener
{
    public PetCardViewModel petCardModel;


    public PetCardEditClickListener()
    {
        super();
    }

    @Override
    public void onClick(View v)
    {
        PetCardViewModel model = this.petCardModel;
        model.getClass();
        int defaultIndex = WasteBagSettingActivity.DEFAULT_INDEX;
        WebNavigator.openPage("https://www.vendor.example/app/device/pet_card/edit", "p", GsonHelper.toJson(model.params), v, 522);
    }
}
