/*
 * Lets the user manage one family member, who is rebuilt from JSON in the saved state under the
 * key params. onViewClick asks the server to delete the member. onSave sends the currently
 * selected pets as the member's shared pets. Both run the same pipeline: disable the button, post
 * memberId on IO, pass the response through FamilyMemberCallback with the default error policy,
 * then on the main thread let RequestCallback re-enable the button and set saved on success. Both
 * actions read member, so the screen must be opened with params.
 */
package app.family;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.FamilyMemberCallback;

import app.dateformat.GsonHelper;

import api.FamilyApi;

import app.device.tag.ViewActionConsumer;

import app.reactive.ApiObservable;
import rx.android.MainScheduler;
import rx.internal.ErrorPolicies;
import app.observers.CallbackObserver;
import rx.ops.Flowable;
import rx.policy.ErrorPolicy;
import schedulers.IoScheduler;

public class FamilyMemberViewModel extends EmptyStateViewModel implements OnViewClickListener {
    public final F_2 saved;
    public FamilyMemberEntity member;

    public FamilyMemberViewModel(SavedStateHandle savedState) {
        this.saved = new F_2(Boolean.FALSE);
        String params = (String) savedState.get("params");
        if (params != null) {
            this.member = (FamilyMemberEntity) GsonHelper.gson.fromJson(params, (Type) FamilyMemberEntity.class);
            // Preselects the pets already shared with this member, so the selection starts from
            // the current state.
            this.setSelectedIds(this.member.getPetIds());
        }
    }

    @Override
    public final void onViewClick(View button) {
        // Stays disabled until RequestCallback re-enables it, which blocks repeated delete
        // requests.
        button.setEnabled(false);
        BillingCallback repository = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        FamilyMemberEntity entity = this.member;
        request.addProperty("memberId", Long.valueOf(entity.getMemberId()));
        io.reactivex.Observable<ResponseData<Object>> bVar = ((FamilyApi) repository.api).deleteMember(request);
        io.reactivex.Scheduler io = IoScheduler.io;
        io.reactivex.Observable scheduled = bVar
                    .subscribeOn(io)
                    .observeOn(io);
        // Mode 0 marks the delete path; onSave uses mode 1 with the same entity.
        FamilyMemberCallback memberCallback = new FamilyMemberCallback(entity, 0);

        ErrorPolicy policy = ErrorPolicies.DEFAULT;
        io.reactivex.Observable obs = new Flowable(
                scheduled, memberCallback, policy
        )
                .observeOn(MainScheduler.get());

        RequestCallback callback = new RequestCallback(this, button, 0);
        ViewActionConsumer consumer = new ViewActionConsumer(button, 14);
        CallbackObserver observer = new CallbackObserver(callback, consumer, policy);
        obs.subscribe(observer);
        // Kept in disposables with the view model's other subscriptions.
        disposables.add(observer);
    }

    public void onSave(View button) {
        // Disabled for the same reason as in onViewClick, until the response arrives.
        button.setEnabled(false);
        List pets = this.getSelectedPets();
        // Sized to the selection so the list needs no regrowth; an empty selection sends an empty
        // petIds array.
        List newIds = new ArrayList(pets.size());

        for (PetEntity pet : (List<PetEntity>) pets) {
            newIds.add(pet.getPetId());
        }

        FamilyMemberEntity entity = this.member;
        // The member's ids are replaced before the request is sent, so the local entity holds the
        // new selection whatever the server answers.
        entity.setPetIds(newIds);
        BillingCallback repository = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        request.addProperty("memberId", Long.valueOf(entity.getMemberId()));
        List petIds = entity.getPetIds();
        // Gson writes the ids as a JSON array; for example member 12 with pets 3 and 7 produces
        // {"memberId":12,"petIds":[3,7]}.
        request.add("petIds", GsonHelper.gson.toJsonTree(petIds));
        io.reactivex.Observable<ResponseData<Object>> bVar = ((FamilyApi) repository.api).sharePet(request);
        io.reactivex.Scheduler io = IoScheduler.io;
        io.reactivex.Observable scheduled = bVar
                    .subscribeOn(io)
                    .observeOn(io);
        FamilyMemberCallback memberCallback = new FamilyMemberCallback(entity, 1);

        ErrorPolicy policy = ErrorPolicies.DEFAULT;
        io.reactivex.Observable obs = new Flowable(
                scheduled, memberCallback, policy
        )
                .observeOn(MainScheduler.get());

        RequestCallback callback = new RequestCallback(this, button, 1);
        ViewActionConsumer consumer = new ViewActionConsumer(button, 15);
        CallbackObserver observer = new CallbackObserver(callback, consumer, policy);
        obs.subscribe(observer);
        // Each save adds another subscription to disposables.
        disposables.add(observer);
    }
}
