/*
 * Chooses what a click does from the pet that FooterView holds at click time. The choices are a
 * testing web page for that pet, an add-pet prompt on first launch, or WebNavigator.open with a
 * null target.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import app.reminder.AddPetClickListener;
import app.bcs.FooterView;
import app.dateformat.GsonHelper;
import app.paging.ui.AppConfig;
import app.util3.DialogBuilder;
import app.util3.WebNavigator;

public final class BcsTestClickListener implements View.OnClickListener {
  public FooterView holder;

  public BcsTestClickListener() {
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    PetEntity pet = this.holder.pet;
    if (pet != null) {
      if (pet instanceof PetDetail) {
        // A full pet detail is handed to the page as JSON instead of by id.
        WebNavigator.openWithParam("https://www.app.example/app/testing/bcs", "params",
                GsonHelper.gson.toJson((PetDetail) pet), view);
      } else {
        // Any other pet entity is identified only by getPetId in the query string.
        WebNavigator.openUrl(view, "https://www.app.example/app/testing/bcs?petId=" + pet.getPetId());
      }
    } else if (AppConfig.firstLaunch) {
      DialogBuilder.show(view.getContext(), "",
                      view.getContext().getString(2132018262), new AddPetClickListener(view, 1));
    } else {
      WebNavigator.open(view, null);
    }
  }
}
