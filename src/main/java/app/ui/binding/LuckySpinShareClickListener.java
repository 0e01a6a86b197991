/*
 * Opens the lucky spin prizes web page for the check-in page's current spin activity, passing its
 * id as the query parameter; the click does nothing until spinInfo has been loaded.
 */
package app.ui.binding;

import android.view.View;

import app.gift.GiftActivityInfo;
import app.lottery.CheckInViewModel;
import app.util3.WebNavigator;

import com.garlador.client.activity.lottery.LuckySpinPrizesActivity;

public final class LuckySpinShareClickListener implements View.OnClickListener {
  public CheckInViewModel page;

  @Override
  public void onClick(View v) {
    GiftActivityInfo spinInfo = page.spinInfo;
    if (spinInfo == null) {
      return;
    }
    Long activityId = spinInfo.activityId;
    // Reading the field initializes the prizes activity class first.
    int prizesMode = LuckySpinPrizesActivity.initialState;
    WebNavigator.open(v, "https://www.petplatform.example/app/lucky_spin/prizes?id=" + activityId);
  }
}
