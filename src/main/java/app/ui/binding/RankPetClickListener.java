/*
 * Opens the pet info screen for the host's weekly rank item and logs a ranking event; when the
 * item is null the click does nothing.
 */
package app.ui.binding;

import android.view.View;

import app.gartavio.WalkRecordViewModel;
import app.util3.Analytics;
import com.garlador.client.ui.walk.WalkRankPetInfoActivity;
import walk.WalkRankItem;

public final class RankPetClickListener implements View.OnClickListener {
    public WalkRecordViewModel host;

    @Override
    public void onClick(View view) {
        WalkRankItem walkRankItem = this.host.weekStats;
        if (walkRankItem == null) {
            return;
        }
        WalkRankPetInfoActivity.openPetInfo(view, walkRankItem);
        // The event is logged only after the screen is opened.
        Analytics.logEvent("event_ranking_top");
    }
}
