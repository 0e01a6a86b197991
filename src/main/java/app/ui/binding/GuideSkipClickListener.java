/*
 * Click listener that logs an analytics event for views without an id, opens one fixed web
 * address, and then marks its view model as loading. It adds a "router" parameter only when the
 * model has a routePath.
 */
package app.ui.binding;

import android.view.View;

import app.ads.MenuViewModel;
import app.util3.Analytics;
import app.util3.WebNavigator;
import com.garlador.client.ui.MainActivity;

public final class GuideSkipClickListener implements View.OnClickListener {

   public MenuViewModel viewModel;

   @Override
   public void onClick(View view) {
      MenuViewModel viewModel = this.viewModel;
      // -1 is View.NO_ID, so only clicks on views without an id are logged.
      if (view.getId() == -1) {
         Analytics.logEvent("event_guide_page_skip");
      }

      MainActivity instance = MainActivity.instance;
      String routePath = viewModel.routePath;
      if (routePath == null) {
         WebNavigator.open("https://www.petportal.example/app/index", null, null, view);
      } else {
         WebNavigator.open("https://www.petportal.example/app/index", "router", routePath, view);
      }

      viewModel.isLoading.setValue(Boolean.TRUE);
   }

}
