/*
 * Click handler that opens the walk ranking pet info screen for the model's todayStats item, then
 * logs event_ranking_top.
 */
package app.ui.binding;

import android.view.View;

import app.gartavio.WalkRecordViewModel;
import app.util3.Analytics;
import walk.WalkRankItem;

import com.garlador.client.ui.walk.WalkRankPetInfoActivity;

public final class RankPetClickListener2 implements android.view.View.OnClickListener {

    public WalkRecordViewModel rankModel;

    @Override
    public void onClick(View view) {
        WalkRankItem walkRankItem = rankModel.todayStats;
        // Without today's stats, the click neither navigates nor logs.
        if (walkRankItem == null) {
            return;
        }
        WalkRankPetInfoActivity.openPetInfo(view, walkRankItem);
        Analytics.logEvent("event_ranking_top");
    }
}
