/*
 * Loads badge sections from the local database for BadgeViewModel, which uses two instances. As
 * the source, subscribe runs blocking queries: first the list of badge types, then each type's
 * badges. It emits one BadgeSection per type, in the order the types came back. As the success
 * consumer, accept submits that list to the view model's adapter. The blocking queries need
 * subscribe to run off the main thread, which BadgeViewModel arranges with the IO scheduler.
 */
package app.badge;

import app.db.query.FactoryHelper;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BadgeEntity;

import app.db.query.BadgeQueryFunction;
import app.db.query.DatabaseTask;

import app.badge2.LevelBadge;

import rx.ActionModeCallbacks;

import io.reactivex.functions.Consumer;

import rxsingle.DocumentSink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BadgeListLoader implements ActionModeCallbacks, Consumer
{
    public final BadgeViewModel viewModel;

    public BadgeListLoader(BadgeViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void accept(Object items)
    {
        List<BadgeSection> sections = (List<BadgeSection>) items;
        viewModel.createAdapter().submitList(sections);
    }

    // Builds one section per badge type, titled after the type's first badge.
    @Override
    public void subscribe( DocumentSink documentSink)
    {
        BadgeViewModel model = viewModel;
        FactoryHelper dao = AppDatabase.getInstance().badgeDao();
        int[] types = (int[]) DBUtil.performBlocking((AppDatabase_Impl) dao.first, true, false, new DatabaseTask(2));
        List<BadgeSection> sectionList = new ArrayList<>(types.length);
        int count = types.length;

        for(int index = 0; index < count; ++index) {
            final int type = types[index];
            FactoryHelper typeDao = AppDatabase.getInstance().badgeDao();
            // Each type gets its own query, so n types cost n plus one queries.
            List<BadgeEntity> entities = (List<BadgeEntity>) DBUtil.performBlocking((AppDatabase_Impl) typeDao.first, true, false, new BadgeQueryFunction(type, 0));
            List<LevelBadge> badges = new ArrayList<>(entities.size());
            Iterator iterator = entities.iterator();

            while(iterator.hasNext()) {
                BadgeEntity entity = (BadgeEntity)iterator.next();
                badges.add(new LevelBadge(entity));
            }

            BadgeSection section;
            // Each type must have at least one badge, since get(0) throws on an empty list. Every
            // section gets photoEnabled set to true and the view model as its click listener.
            section = new BadgeSection(badges, type, ((BadgeEntity)entities.get(0)).getTypeName(), true, model);

            sectionList.add(section);
        }

        documentSink.emit(sectionList);
    }
}
