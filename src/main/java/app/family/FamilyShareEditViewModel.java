/*
 * Backs a family-sharing edit screen. It holds the family name taken from the saved state and
 * lists family members from the local database in join order. Tapping a member other than the
 * current user opens a web edit page with that member's data, and a changed family name is sent to
 * the server. The constructor starts a background sync task whose result is delivered back to this
 * view model. Every subscription is added to the inherited disposables.
 */
package app.family;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomRawQuery;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import app.rx.action.CompletionAction;

import api.FamilyApi;

import app.billing.TaskCallback;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.PetTaskHandler;

import app.dateformat.GsonHelper;

import app.db.query.ImageShareHelper;
import app.db.query.IdBindingAction;
import app.db.query.MomentPagingSource;

import app.device.tag.ViewActionConsumer;

import app.feed.ItemAdapter;

import app.feedback.DataSyncTask;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;

import app.pets2.PetRepository;

import app.util3.WebNavigator;

import app.view.DataSource;

import callbacks.ViewModelConsumer;

import util.ArrayIterators;

import functions.ErrorPolicies;

import mainthread.MainScheduler;

import observers.ConsumerObserver;
import observers.ResultObserver;

import operators.CallableSource;
import operators.ResponseMapper;

import androidx.paging.PagingSource;

import app.reactive.ApiObservable;

import schedulers.IoScheduler;

import app.session.SessionManager;

public class FamilyShareEditViewModel extends BaseLoadViewModel implements ItemClickListener {
    /**
     * Read once in the constructor and dereferenced without a null check, so a signed-in session
     * is required; member ids are compared against it.
     */
    public final UserEntity currentUser;
    /**
     * The editable copy of the name; the UI writes into it and onModifyFamilyName reads it.
     */
    public String familyName;
    /**
     * Stays fixed at the saved-state value so onModifyFamilyName can tell whether the name was
     * changed.
     */
    public String originalFamilyName;
    public PetPagingSource memberSource;
    public int loadState = 0;
    /**
     * Set to true when a name equal to the original is submitted, letting the UI react without a
     * network call.
     */
    public final MutableLiveData<Boolean> nameUnchanged = new MutableLiveData<>(false);
    public ItemAdapter actionHandler;

    public FamilyShareEditViewModel(SavedStateHandle savedStateHandle) {
        super();
        // Both fields start from the same saved-state value, so the name counts as unchanged until
        // edited.
        familyName = originalFamilyName = (String) savedStateHandle.get("familyName");
        currentUser = SessionManager.getCurrentUser();

        PetRepository.getInstance();
        // Sync task 11 for the current member runs on the IO scheduler. Its result is delivered on
        // the main thread to a consumer bound to this view model, and errors go to the default
        // error policy.
        DataSyncTask task = new DataSyncTask(11, currentUser.getMemberId());
        io.reactivex.Single request = new CallableSource(task, 1)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.mainThread());
        ResultObserver observer = new ResultObserver(0, new ViewModelConsumer(this, 16),
                ErrorPolicies.DEFAULT_ERROR);
        request.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onInit() {
        refresh();
    }

    @Override
    public final PagingSource createPagingSource() {
        BillingCallback.getInstance();
        long memberId = currentUser.getMemberId();
        ImageShareHelper dao = AppDatabase.getInstance().familyDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM familymembers WHERE familyId = ? ORDER BY timeJoin ASC",
                new IdBindingAction(1, memberId));
        String[] tables = {"familymembers"};
        return new MomentPagingSource(dao, query, (AppDatabase_Impl) dao.view, tables, 1);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // Built once and reused, so repeated calls return the same adapter, which is given this
        // view model.
        if (actionHandler == null) {
            actionHandler = new ItemAdapter(this);
        }
        return actionHandler;
    }

    @Override
    public final DataSource createDataSource() {
        // Built once for the current member id and reused on later calls.
        if (memberSource == null) {
            memberSource = new PetPagingSource(currentUser.getMemberId());
        }
        return memberSource;
    }

    @Override
    public final void onItemClick(View view, Object dataModel, Object extraParam) {
        FamilyMemberEntity item = (FamilyMemberEntity) dataModel;
        if (item.getMemberId() == currentUser.getMemberId()) {
            return;
        }
        WebNavigator.open("https://www.petapp.example/app/familyShare/edit",
                "params", GsonHelper.gson.toJson(item),
                view);
    }

    /**
     * Has three outcomes. A blank or whitespace-only name shows a toast and stops, a name equal to
     * the original only sets nameUnchanged, and anything else disables the view and posts the new
     * name. The comparison uses the untrimmed text, so "Home " differs from "Home".
     */
    public void onModifyFamilyName(View view) {
        // 防止輸入空白字符
        if (familyName.trim().isEmpty()) {
            ArrayIterators.showToast(view, 2132018222, 0);
            return;
        }

        if (!originalFamilyName.equals(familyName)) {
            // Disabling the view stops repeat taps while the request is pending; the view is also
            // handed to both result callbacks.
            view.setEnabled(false);
            BillingCallback callback = BillingCallback.getInstance();
            // Captured now so the request body and the success handler both use the submitted
            // value even if familyName is edited again before the reply.
            String name = familyName;
            JsonObject params = new JsonObject();
            params.addProperty("familyName", name);
            io.reactivex.Observable<ResponseData<Object>> result = ((FamilyApi) callback.api).editMyFamily(params);
            io.reactivex.Scheduler io = IoScheduler.IO;
            // The request is made and observed on IO, the response mapper processes it there, and
            // only the mapped result moves to the main thread.
            io.reactivex.Observable scheduled = result.subscribeOn(io).observeOn(io);
            CompletionAction emptyAction = ErrorPolicies.EMPTY_ACTION;
            io.reactivex.Observable dataOnly = new ResponseMapper(scheduled, new PetTaskHandler(name, 0), emptyAction)
                    .observeOn(MainScheduler.mainThread());

            ConsumerObserver observer = new ConsumerObserver(new TaskCallback(5, this, view),
                    new ViewActionConsumer(view, 16), emptyAction);
            dataOnly.subscribe(observer);
            disposables.add(observer);
        } else {
            nameUnchanged.setValue(true);
        }
    }

}
