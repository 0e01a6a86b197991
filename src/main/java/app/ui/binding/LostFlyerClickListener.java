/*
 * On each click, opens a fixed web page through WebNavigator with flyer as its type query value,
 * then logs an analytics event.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import app.util3.Analytics;
import app.util3.WebNavigator;

public final class LostFlyerClickListener implements View.OnClickListener {
  public CardViewModel value;

  @Override
  public void onClick(View view) {
    WebNavigator.openUrl(view, "https://www.petcare.example/app/pet/lost_edit?type=".concat("flyer"));
    Analytics.logEvent("event_tools_app_lost_flyer");
  }
}
