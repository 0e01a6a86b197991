/*
 * Backs the moment detail screen: it decodes the starting moment from saved state, pages further
 * moments through MomentPagingSource and MomentRemoteMediator, and follows the moment on screen.
 * setCurrentIndex reads that moment from the lazily built ItemAdapter and refreshes ownership and
 * the date text, notifying observers only on real changes. Like toggles a flag, save plays an
 * animation whose listener starts the save, and request observers go into disposables.
 */
package app.moments.internal;

import androidx.paging.PagingSource;

import app.view.DataSource;

import reactive.sources.ApiResult;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.AppConfig;

import app.dateformat.DateFormats;
import app.dateformat.GsonHelper;

import app.feed.ItemAdapter;

import app.moment.CallbackDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.garlador.client.R;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;

import java.lang.reflect.Type;
import java.util.Timer;

import app.session.SessionManager;

import jallavio.ReminderQueryTask;

import io.reactivex.Observable;

import schedulers.IoScheduler;

import reactive.android.MainScheduler;

import reactive.observers.ResultObserver;

import reactive.internal.ErrorPolicies;

public class MomentDetailViewModel extends BaseLoadViewModel implements MomentActionListener {
    /**
     * True when the shown moment has no adding member or was added by the signed-in user.
     */
    public boolean isOwner;
    public final MomentDetail detail;
    public final MutableLiveData<Boolean> liked;
    public final MutableLiveData<Boolean> saved;
    public MomentRemoteMediator mediator;
    public ItemAdapter adapter;
    public Timer timer;
    /**
     * Holds the smart-format date-time text of the shown moment's image time; setCurrentIndex
     * refreshes it.
     */
    public String shareUrl;
    public int selectedPage;
    public int currentIndex;

    public MomentDetailViewModel(SavedStateHandle savedStateHandle) {
        Boolean bool = false;
        this.liked = new MutableLiveData<>(bool);
        this.saved = new MutableLiveData<>(bool);
        this.isOwner = false;
        // The "params" entry must be a JSON-encoded MomentDetail; a missing or malformed entry
        // makes construction fail here or on the next line.
        String string = (String) savedStateHandle.get("params");
        MomentDetail momentDetail = (MomentDetail) GsonHelper.gson.fromJson(string, (Type) MomentDetail.class);
        this.detail = momentDetail;
        this.shareUrl = DateFormats.formatSmartDateTime(momentDetail.getTimeImage());
        // Runs after isOwner is set to false, so an owned starting moment sends one change
        // notification.
        updateOwnership(momentDetail);
    }

    @Override // app.paging.ui.ObservableViewModel
    public final void markCleared() {
        super.markCleared();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final void loadData() {
        // The paged list is resubscribed first (its pending subscription is disposed), then the
        // detail request is subscribed.
        super.loadData();
        MomentEntity momentEntity = this.detail;
        CallbackDispatcher.getInstance();
        // Queries with the detail's pet id, community id and image time plus a fixed 4, on the IO
        // scheduler; DataObserver gets the result on the main thread.
        io.reactivex.Single observable = new ApiResult(new ReminderQueryTask(momentEntity.getPetId(), momentEntity.getCommunityId(), momentEntity.getTimeImage(), 4), 1).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get());
        ResultObserver resultObserver = new ResultObserver(0, new DataObserver(this, 0), ErrorPolicies.DEFAULT);
        observable.subscribe(resultObserver);
        disposables.add(resultObserver);
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final PagingSource createSource() {
        MomentDetail momentDetail = this.detail;
        // The config's page size becomes the paging source's third argument, which that class
        // stores as filter.
        return new MomentPagingSource(momentDetail.getPetId(), momentDetail, getConfig().pageSize);
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final PagingBindingAdapter createAdapter() {
        // Built once and reused, so setCurrentIndex and onSave read the same adapter that
        // createAdapter returned.
        if (this.adapter == null) {
            this.adapter = new ItemAdapter(this);
        }
        return this.adapter;
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final DataSource createUpdateHelper() {
        if (this.mediator == null) {
            this.mediator = new MomentRemoteMediator(this, this.detail.getPetId());
        }
        return this.mediator;
    }

    public final void updateOwnership(MomentEntity momentEntity) {
        // A null adding member counts as owned. For example, adding member 7 with signed-in member
        // 7 gives true, and with signed-in member 9 gives false.
        boolean owner = momentEntity.getAddMemberId() == null || momentEntity.getAddMemberId().equals(SessionManager.getCurrentUser().getMemberId());
        if (owner != this.isOwner) {
            this.isOwner = owner;
            notifyChange(221);
        }
    }

    public final void setCurrentIndex(int i) {
        // Passing the same index again does nothing, so notifications are not repeated.
        if (i != this.currentIndex) {
            this.currentIndex = i;
            notifyChange(168);
            ItemAdapter itemAdapter = this.adapter;
            // Without an adapter, or without a moment at that index, only the index changes.
            if (itemAdapter != null) {
                MomentEntity momentAt = itemAdapter.getMomentAt(i);
                if (momentAt != null) {
                    updateOwnership(momentAt);
                    String strFormatSmartDateTime = DateFormats.formatSmartDateTime(momentAt.getTimeImage());
                    if (!strFormatSmartDateTime.equals(this.shareUrl)) {
                        this.shareUrl = strFormatSmartDateTime;
                        notifyChange(332);
                    }
                }
            }
        }
    }

    /**
     * The adapter is read without a null check, so createAdapter must have run first; an index
     * with no moment does nothing.
     */
    public void onSave(View view) {
        MomentEntity momentAt = this.adapter.getMomentAt(this.currentIndex);
        if (momentAt == null) {
            return;
        }
        String str = AppConfig.baseUrl + momentAt.getImage();
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_pull);
        animationLoadAnimation.setAnimationListener(new SaveAnimationListener(this, view, str));
        view.startAnimation(animationLoadAnimation);
    }

    @Override // app.moments.internal.MomentActionListener
    public final void onLikeClicked(View view, MomentDetail momentDetail) {
        // Toggles liked and ignores both arguments; liked starts as false, so the first click
        // makes it true.
        this.liked.setValue(Boolean.valueOf(!this.liked.getValue().booleanValue()));
    }
}
