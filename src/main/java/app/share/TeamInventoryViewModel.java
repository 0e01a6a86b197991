/*
 * Serves paged inventory for one team. Each request gets a fresh InventoryPagingSource built from
 * activityId and teamInfo, and all sources share one rank entry for the current user.
 */
package app.share;

import E0.N1_2;

import app.dispatch.DiffCallback;
import app.paging.ui.BaseRemoteMediator;
import app.paging.ui.FlowPagingSource;
import app.paging.ui.PagingBindingAdapter;
import app.garlador.ui.MultiLayoutAdapter;
import app.session.SessionManager;
import app.obtario.ObtaRioActivity;
import app.obtario.ObtaRioRankEntry;

public class TeamInventoryViewModel extends BaseRemoteMediator {
    public MultiLayoutAdapter adapter;
    public Long activityId;
    public final ObtaRioRankEntry repository;
    public ObtaRioActivity.TeamItem teamInfo;

    public TeamInventoryViewModel() {
        // Built once per view model from the current session user and marked as that user's own
        // entry.
        ObtaRioRankEntry obtaRioRankEntry = new ObtaRioRankEntry();
        this.repository = obtaRioRankEntry;
        obtaRioRankEntry.member = SessionManager.getCurrentUser();
        obtaRioRankEntry.markAsMySelf();
    }

    @Override
    public final N1_2 createSource() {
        return createPagingSource();
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        if (this.adapter == null) {
            this.adapter = new MultiLayoutAdapter(new DiffCallback(4), 2);
        }
        return this.adapter;
    }

    @Override
    public final FlowPagingSource createPagingSource() {
        // teamInfo must be set before paging starts, since a null teamInfo throws here; activityId
        // is read each time, so a change applies to the next source.
        return new InventoryPagingSource(this.activityId, this.teamInfo.teamId, this.repository);
    }
}
