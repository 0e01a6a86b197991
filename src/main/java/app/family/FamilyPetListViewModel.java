/*
 * Lists the pets of one family and lets the user leave that family. The family is rebuilt from
 * JSON in the saved state under the key params. createSource pages pets from the local Pets table
 * that have status 2 and belong to that family's member id. onViewClick posts a leave request on
 * IO, tags the reply through TaggedCallback with the family, and hands it on the main thread to
 * TaskCallback and ViewActionConsumer, both of which get the button. Tapping a pet passes it to
 * PetHomeActivity.share.
 */
package app.family;

import app.db.query.IdBindingAction;
import app.db.query.DatabaseHolder;
import app.db.query.PetPagingSource;

import androidx.paging.PagingSource;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomRawQuery;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.moments.PetHomeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.pets.PetSelectionFragment;
import app.pets.PetItem;
import app.pets2.PetRepository;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.TaggedCallback;

import app.billing.TaskCallback;
import app.device.tag.ViewActionConsumer;

import app.dateformat.GsonHelper;

import api.FamilyApi;

import app.reactive.ApiObservable;
import rx.android.MainScheduler;
import rx.internal.ErrorPolicies;
import app.observers.CallbackObserver;
import rx.ops.Flowable;
import rx.policy.ErrorPolicy;
import schedulers.IoScheduler;

public class FamilyPetListViewModel extends PetSelectionFragment implements OnViewClickListener {
    public final F_2 loading;
    public FamilyEntity family;

    public FamilyPetListViewModel(SavedStateHandle savedState) {
        this.loading = new F_2(Boolean.FALSE);
        String params = (String) savedState.get("params");
        if (params != null) {
            this.family = (FamilyEntity) GsonHelper.gson.fromJson(params, (Type) FamilyEntity.class);
        }
        // Selection starts empty.
        this.setSelectedIds(new ArrayList(1));
    }

    @Override
    public final void onLoad() {
        refresh();
    }

    @Override
    public final PagingSource createSource() {
        PetRepository.getInstance();
        // Reads family, so the screen must be opened with params before paging starts.
        long ownMemberId = this.family.getMemberId();
        DatabaseHolder dao = AppDatabase.getInstance().petDao();
        IdBindingAction binding = new IdBindingAction(3, ownMemberId);
        // Pets are ordered by sort ascending, and ties put the higher petId first; with equal
        // sort, ids 5 and 9 come back as 9 then 5.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Pets WHERE status = 2 AND ownMemberId = ? ORDER BY sort ASC, petId DESC",
                binding);
        String[] tables = {"Pets"};
        AppDatabase_Impl database = (AppDatabase_Impl) dao.target;
        return new PetPagingSource(dao, query, database, tables, 3);
    }

    @Override
    public final void onViewClick(View button) {
        // Disabled before the request so a second tap cannot send another leave request while one
        // is pending.
        button.setEnabled(false);
        BillingCallback repository = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        FamilyEntity entity = this.family;
        request.addProperty("memberId", Long.valueOf(entity.getMemberId()));
        io.reactivex.Observable<ResponseData<Object>> bVar = ((FamilyApi) repository.api).leaveFamily(request);
        io.reactivex.Scheduler io = IoScheduler.io;
        io.reactivex.Observable scheduled = bVar
                .subscribeOn(io)
                .observeOn(io);
        TaggedCallback tagged = new TaggedCallback(entity, 0);

        ErrorPolicy policy = ErrorPolicies.DEFAULT;
        io.reactivex.Observable obs = new Flowable(scheduled, tagged, policy
        ).observeOn(MainScheduler.get());

        TaskCallback callback = new TaskCallback(3, this, button);
        ViewActionConsumer consumer = new ViewActionConsumer(button, 12);
        CallbackObserver observer = new CallbackObserver(callback, consumer, policy);
        obs.subscribe(observer);
        // Kept in disposables with the view model's other subscriptions.
        disposables.add(observer);
    }

    @Override
    public final void onItemSelected(PetItem holder, View view) {
        PetHomeActivity.share(view, holder.pet);
    }
}
