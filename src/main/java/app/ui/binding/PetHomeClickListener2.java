/*
 * On click, shares the pet currently selected in PetHomeFragment through PetHomeActivity.share and
 * then logs an analytics event; with no selected pet the click does nothing.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.moments.PetHomeActivity;

import app.home2.PetHomeFragment;
import app.util3.Analytics;

public final class PetHomeClickListener2 implements View.OnClickListener {
  public PetHomeFragment holder;

  public PetHomeClickListener2() {
  }

  @Override
  public void onClick(View arg0) {
    PetDetail pet = this.holder.selectedPet;
    if (pet != null) {
      PetHomeActivity.share(arg0, pet);
      Analytics.logEvent("event_home_pet_moment");
    }
  }
}
