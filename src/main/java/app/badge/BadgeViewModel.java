/*
 * Backs the sectioned badge list. loadData, gated on AppConfig.firstLaunch, runs one
 * BadgeListLoader on the IO scheduler, and a second BadgeListLoader submits the resulting sections
 * to the lazily created adapter on the main thread. Clicks forwarded from any section set
 * selection to the clicked RewardItem, which BadgeListFragment observes.
 */
package app.badge;

import app.dispatch.MultiTypeAdapter;

import rxcreate.ApiResult;

import app.ads.ItemDiffCallback;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.badge2.LevelBadge;

import schedulers.IoScheduler;

import handlers.TaskDispatcher;

import io.reactivex.Observable;

import rxmain.MainScheduler;

import rxobservers.ResultObserver;

import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;

public class BadgeViewModel extends OwnerBoundViewModel implements ItemClickListener
{
    public final MutableLiveData selection = new MutableLiveData();
    public MultiTypeAdapter listAdapter;

    @Override
    public final BaseItemAdapter createAdapter()
    {
        if(listAdapter == null) {
            listAdapter = new MultiTypeAdapter(new ItemDiffCallback(15), 15);
        }

        return listAdapter;
    }

    @Override
    public final void loadData()
    {
        if(!AppConfig.firstLaunch) {
            return;
        }
        BadgeListLoader loader = new BadgeListLoader(this);
        io.reactivex.Single single = new ApiResult(loader, 1).subscribeOn(IoScheduler.io).observeOn(MainScheduler.instance());
        BadgeListLoader badgeListLoader = new BadgeListLoader(this);
        // This loader only receives the result; the one above only produces it.
        ResultObserver observer = new ResultObserver(0, badgeListLoader, new TaskDispatcher(25));
        single.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onItemClick( View view, Object item, Object extra)
    {
        LevelBadge clickedBadge = (LevelBadge) item;
        RewardItem badge = (RewardItem) extra;
        // The badge argument is only cast. The RewardItem passed as extra is what gets published,
        // and a close from RewardItem.onClose passes null.
        this.selection.setValue(badge);
    }
}
