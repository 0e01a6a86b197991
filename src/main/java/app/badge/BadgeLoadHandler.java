/*
 * Serves BadgeListViewModel's load pipeline in two roles. As the flatMap step, apply wraps each
 * LevelBadge in a RewardItem with the action enabled, shows the list at once, and returns a
 * producer for those items on the IO scheduler. As the final consumer, accept publishes results
 * with a non-zero type to selection.
 */
package app.badge;

import app.breed.ReminderSyncCallback;

import io.reactivex.functions.Consumer;
import rxfunctions.Consumer2;

import rxsources.Producer;

import schedulers.IoScheduler;

import app.badge2.LevelBadge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BadgeLoadHandler implements Consumer2, Consumer
{
    public final BadgeListViewModel owner;

    public BadgeLoadHandler(BadgeListViewModel owner) {this.owner = owner;}

    @Override
    public Object apply( Object entities)
    {
        List responseEntities = (List) entities;
        BadgeListViewModel vm = owner;

        ArrayList<RewardItem> items = new ArrayList<>(responseEntities.size());

        LevelBadge badge;
        for(Iterator iterator = responseEntities.iterator(); iterator.hasNext(); items.add(new RewardItem(badge, true, vm))) {
            badge = (LevelBadge) iterator.next();
        }

        vm.createAdapter().submitList(items);
        return (new Producer((new ReminderSyncCallback(items)), 1)).subscribeOn(IoScheduler.io);
    }

    @Override
    public void accept(  Object item)
    {
        RewardItem reward = (RewardItem)item;
        BadgeListViewModel vm = owner;
        // Type 0 results are dropped, so they never change the selection.
        if(reward.getType() != 0) {
            vm.selection.setValue(reward);
        }
    }
}
