/*
 * Shows the families stored in the local Families table as a paged, clickable list. refresh
 * subscribes to the inherited paging flow on IO. It maps each PagingData through
 * FamilyLoadHandler.apply and, on the main thread, submits the result through
 * FamilyLoadHandler.accept to the adapter that createAdapter caches. FamilyPagingSource acts as
 * the remote update helper and is created with firstLoad set, so its first initialize skips the
 * server refresh. A tap opens one of two web pages, depending on whether the family's member id
 * matches the signed-in user's.
 */
package app.family;

import app.db.query.ImageShareHelper;
import app.db.query.MomentPagingSource;

import androidx.paging.PagingSource;

import app.util3.WebNavigator;

import app.view.DataSource;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;

import app.feed.ItemAdapter;

import app.garlador.callback.BillingCallback;

import app.work.TaskDispatcher;

import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.familyShare.FamilyJoinedActivity;
import com.garlador.client.ui.familyShare.FamilyShareMainActivity;

import app.dateformat.GsonHelper;

import app.session.SessionManager;

import android.view.View;

import rx.android.MainScheduler;
import rx.flow.MapFlow;
import schedulers.IoScheduler;
import rx.subscribers.ConsumerSubscriber;

public class FamilyListViewModel extends BaseLoadViewModel implements ItemClickListener {
    /**
     * Read once when the view model is built; onItemClick compares every tapped family against
     * this user's member id.
     */
    public final UserEntity currentUser = SessionManager.getCurrentUser();
    public ItemAdapter presenter;
    public FamilyPagingSource pagingSource;

    @Override
    public final void onLoad() {
        refresh();
    }

    @Override
    public final PagingSource createSource() {
        BillingCallback.getInstance();
        ImageShareHelper dao = AppDatabase.getInstance().familyDao();
        // Rows come back ordered by the sort column, smallest first; the table list passed next
        // names Families as the table the source watches.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Families ORDER BY sort ASC");
        String[] tables = {"Families"};
        AppDatabase_Impl database = (AppDatabase_Impl) dao.view;
        return new MomentPagingSource(dao, query, database, tables, 0);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // Created once and reused, so that FamilyLoadHandler.accept, which calls createAdapter
        // again, submits pages to the same adapter the list is bound to.
        if (this.presenter == null) {
            this.presenter = new ItemAdapter(this);
        }

        return this.presenter;
    }

    @Override
    public final DataSource createUpdateHelper() {
        // Cached so the firstLoad flag persists: the first initialize returns SKIP_INITIAL_REFRESH
        // and later calls on this same instance launch a refresh.
        if (this.pagingSource == null) {
            FamilyPagingSource bVar = new FamilyPagingSource();
            bVar.firstLoad = true;
            this.pagingSource = bVar;
        }

        return this.pagingSource;
    }

    @Override
    public final void refresh() {
        io.reactivex.Flowable obs = this.createPagingFlow()
                .subscribeOn(IoScheduler.io);
        // This first handler is used as the map function through apply; the second, created below,
        // is the subscriber side through accept.
        FamilyLoadHandler consumer = new FamilyLoadHandler(this);

        io.reactivex.Flowable adapter = new MapFlow(obs, consumer)
                .observeOn(MainScheduler.get());
        FamilyLoadHandler consumer1 = new FamilyLoadHandler(this);
        TaskDispatcher accessor = new TaskDispatcher(25);
        ConsumerSubscriber behavior = new ConsumerSubscriber(consumer1, accessor);
        adapter.subscribe(behavior);
        // Each refresh adds another subscription to disposables.
        disposables.add(behavior);
    }

    @Override
    public void onItemClick(View view, Object family, Object extra) {
        FamilyEntity familyEntity = (FamilyEntity) family;
        // The owner's family opens the index page with only the family name; any other family
        // opens the joined page with the whole entity serialized to JSON under the key params.
        if (familyEntity.getMemberId() == this.currentUser.getMemberId().longValue()) {
            String familyName = familyEntity.getFamilyName();
            int old = FamilyShareMainActivity.defaultValue;
            WebNavigator.open("https://www.pet-circle.example/app/familyShare/index", "familyName", familyName, view);
        } else {
            int old = FamilyJoinedActivity.defaultValue;
            WebNavigator.open("https://www.pet-circle.example/app/familyShare/joined", "params", GsonHelper.gson.toJson(familyEntity), view);
        }
    }
}
