/*
 * Click listener that opens the all-pets screen when the home view model has a user, and otherwise
 * passes the view to WebNavigator.setClickListener with null.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.pet.AllPetsActivity;

import app.home.HomeViewModel;
import app.util3.WebNavigator;

public final class ShareClickHandler implements View.OnClickListener {
   public HomeViewModel pageState;

   @Override
   public void onClick(View v) {
      if (this.pageState.user != null) {
         AllPetsActivity.open(v);
      } else {
         WebNavigator.setClickListener(v, null);
      }
   }
}
