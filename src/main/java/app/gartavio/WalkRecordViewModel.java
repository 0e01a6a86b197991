package app.gartavio;

import androidx.paging.PagingSource;

import androidx.lifecycle.SavedStateHandle;

import app.paging.ui.BaseRemoteMediator;
import app.paging.ui.FlowPagingSource;
import app.paging.ui.PagingBindingAdapter;
import app.garlador.ui.MultiLayoutAdapter;
import walk.WalkRankItem;
import factories.DatabaseFactory;

public class WalkRecordViewModel extends BaseRemoteMediator {

    public final String petId;
    public WalkRankItem weekStats, monthStats, todayStats;
    public int rangeIndex = 0;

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
