package app.gartavio;

import androidx.paging.PagingSource;

import androidx.lifecycle.SavedStateHandle;

import app.paging.ui.BaseRemoteMediator;
import app.paging.ui.FlowPagingSource;
import app.paging.ui.PagingBindingAdapter;
import app.garlador.ui.MultiLayoutAdapter;
import walk.WalkRankItem;
import factories.DatabaseFactory;

import java.util.List;

public class WalkRecordViewModel extends BaseRemoteMediator {

    public final String petId;
    public WalkRankItem weekStats, monthStats, todayStats;
    public int rangeIndex = 0;
    /**
     * The rank of the member's first own pet in this ranking, "-1" when none of them is ranked,
     * and null until the first page arrived.
     */
    public String myRank;

    public WalkRecordViewModel(SavedStateHandle handle) {

        super();

        // Stored as given and passed to each data source as its moreData.
        petId = (String) handle.get("p");

        String rangeInfo = (String) handle.get("t");

        // The list loads on construction only when a range index is given. Integer.parseInt throws
        // on a non-numeric value.
        if(null != rangeInfo) {

            this.rangeIndex = Integer.parseInt(rangeInfo);

            refresh();
        }

    }

    /**
     * Takes the header from the first page: the member's own pets come first, so the first own
     * item gives myRank, and the first three other pets are places one to three (todayStats,
     * weekStats and monthStats, in that order).
     */
    public final void showRankHeader(List<WalkRankItem> list) {
        String rank = "-1";
        WalkRankItem[] top = new WalkRankItem[3];
        int found = 0;
        for (WalkRankItem item : list) {
            if (item.isMine()) {
                if ("-1".equals(rank)) {
                    rank = item.getRankText();
                }
            } else if (found < 3) {
                top[found++] = item;
            }
        }
        myRank = rank;
        todayStats = top[0];
        weekStats = top[1];
        monthStats = top[2];
        notifyChange(0);
    }

    @Override
    public final E0.N1_2 createSource() {

        return createPagingSource();
    }

    public MultiLayoutAdapter pager;

    @Override
    public final PagingBindingAdapter createPager() {

        if(null == this.pager) {

            // Built once and reused on later calls.
            this.pager = new MultiLayoutAdapter(new DatabaseFactory(24), 14);
        }

        return this.pager;
    }

    @Override
    public final FlowPagingSource createPagingSource() {

        // Each call builds a new source with the current rangeIndex.
        return new WalkRecordDataSource(this, rangeIndex, petId);
    }
}
