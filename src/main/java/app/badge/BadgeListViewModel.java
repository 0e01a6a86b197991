/*
 * Loads reward items for a flat badge list and exposes the item the user picks through selection.
 * loadData combines two sources on the IO scheduler. BadgeLoadHandler's apply then turns the
 * emitted badges into RewardItems, submits them to the lazily created adapter and continues with a
 * follow-up producer. BadgeLoadHandler's accept finally sets selection for results whose type is
 * not 0.
 */
package app.badge;

import app.dispatch.MultiTypeAdapter;

import app.ads.ItemDiffCallback;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.detail.MultiTaskCallback;

import schedulers.IoScheduler;

import app.badge2.BadgeRepository;
import app.badge2.LevelBadge;

import handlers.TaskDispatcher;

import app.reactive.ApiObservable;

import rxmain.MainScheduler;

import rxinternal.ErrorPolicies;

import rxobservers.ConsumerObserver;

import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;

import rxsources.Producer;

public class BadgeListViewModel extends OwnerBoundViewModel implements ItemClickListener
{
    public MultiTypeAdapter adapter;
    public final MutableLiveData selection = new MutableLiveData();

    @Override
    public final BaseItemAdapter createAdapter()
    {
        if(adapter == null) {
            adapter = new MultiTypeAdapter(new ItemDiffCallback(17), 17);
        }

        return adapter;
    }

    @Override
    public final void loadData()
    {
        // Nothing is fetched unless AppConfig.firstLaunch is set.
        if(!AppConfig.firstLaunch) {
            return;
        }
        BadgeRepository repository = BadgeRepository.getInstance();
        io.reactivex.Observable observable = ApiObservable.combine(new Producer(new MultiTaskCallback(14), 1), repository.fetchAccounts().toObservable()).subscribeOn(IoScheduler.io).observeOn(MainScheduler.instance()).flatMap(new BadgeLoadHandler(this)).observeOn(MainScheduler.instance());
        ConsumerObserver observer = new ConsumerObserver(new BadgeLoadHandler(this), new TaskDispatcher(25), ErrorPolicies.NONE);
        observable.subscribe(observer);
        // The observer is kept in disposables along with the view model's other subscriptions.
        disposables.add(observer);
    }

    @Override
    public final void onItemClick(View view, Object sender, Object extra)
    {
        LevelBadge badge = (LevelBadge) sender;
        RewardItem item = (RewardItem) extra;

        // A close from RewardItem.onClose arrives here with null arguments, so selection can be
        // set to null.
        selection.setValue(item);
    }
}
