/*
 * On tap, opens a web page through WebNavigator with "report" appended as its type query value,
 * then logs a tools report event with Analytics.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.ui.lose.LoseEditActivity;

public final class LoseReportClickListener implements android.view.View.OnClickListener{
    public CardViewModel presenter;
    @Override
    public void onClick(View arg0) {
        int defaultState = LoseEditActivity.DEFAULT_STATE;
        WebNavigator.openUrl(arg0, "https://www.petapp.example/app/pet/lost_edit?type=".concat("report"));
        Analytics.logEvent("event_tools_app_lost_report");
    }
}
