/*
 * Click handler that reads the month entry from a WalkRecordViewModel before acting on it.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.walk.WalkRankPetInfoActivity;

import app.util3.Analytics;
import walk.WalkRankItem;
import app.gartavio.WalkRecordViewModel;

/**
 * 捕获用户在排名列表顶部点击爱宠信息的交互事件，通过调用 openPetInfo 方法跳转至爱宠详情页，并记录"event_ranking_top"事件。
 *
 */
public final class RankPetInfoClickListener implements android.view.View.OnClickListener {
    public WalkRecordViewModel rankModel;

    @Override
    public void onClick(View arg0) {
        {
            WalkRankItem item = rankModel.monthStats;
            // With no month entry the click does nothing: no screen opens and no analytics event
            // is logged, because logging comes after openPetInfo.
            if (item == null) {
                return;
            }
            WalkRankPetInfoActivity.openPetInfo(arg0, item);
            Analytics.logEvent("event_ranking_top");
        }
    }
}
