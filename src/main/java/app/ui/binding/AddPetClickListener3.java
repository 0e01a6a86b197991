/*
 * On click, opens the add-pet screen from the clicked view, then logs an analytics event.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.pet.AddPetActivity;

import app.home2.BannerItem;
import app.util3.Analytics;

public final class AddPetClickListener3 implements android.view.View.OnClickListener {

    public BannerItem presenter;

    @Override
    public void onClick(View view) {
        // Throws NullPointerException if presenter was never assigned, so it must be set before
        // the first click.
        presenter.getClass();

        AddPetActivity.open(view);
        Analytics.logEvent("event_home_add_pet");
    }
}
