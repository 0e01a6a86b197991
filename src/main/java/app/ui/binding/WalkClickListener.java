/*
 * On click, reads the fragment's selected pet and does nothing if there is none; otherwise it
 * opens a walking web page whose query carries the pet's id and then logs a home-walking analytics
 * event.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.home2.PetHomeFragment;
import app.util3.Analytics;
import app.util3.WebNavigator;

public final class WalkClickListener implements View.OnClickListener{
    public PetHomeFragment handler;
    @Override
    public void onClick(View view){
        final PetEntity selectedPet=this.handler.selectedPet;
        if(selectedPet==null) return;
        final Long petId=selectedPet.getPetId();
        final int max=WalkMainActivity.MAX_CONTENT_WIDTH_PX;
        // String concatenation turns a null petId into the text "null" in the query rather than
        // throwing.
        WebNavigator.openUrl("https://www.petwalk.example/app/walking/index?petId=" + petId,"quick","false",null);
        Analytics.logEvent("event_home_walking");
    }
}
