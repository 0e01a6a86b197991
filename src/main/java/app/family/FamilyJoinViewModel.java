/*
 * Fetches a family invite code from the server when the screen loads, and builds the text of an
 * invitation message. onLoad sends an empty JSON request and runs both the call and its
 * ResultHandler mapping on the IO scheduler. It then hands the outcome, on the main thread, to an
 * observer built from SwitchAction and ResultMapper. getInviteText fills a localized template with
 * inviteNickname and the signed-in user's nickname. familyName is read once from the saved state
 * under the key familyName.
 */
package app.family;

import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.Locale;

import app.session.SessionManager;

import app.util3.AndroidUtils;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.ResultHandler;

import api.FamilyApi;

import app.actions.SwitchAction;

import rx.android.MainScheduler;
import rx.observers.CallbackObserver;
import schedulers.IoScheduler;
import rx.single.MapSource;

public class FamilyJoinViewModel extends ObservableViewModel {
    public final F_2 loading;
    public final String familyName;
    /**
     * Assigned from outside this class; getInviteText uses it as both the first and the third
     * format argument.
     */
    public String inviteNickname;

    public FamilyJoinViewModel(SavedStateHandle savedState) {
        this.loading = new F_2(Boolean.FALSE);
        this.familyName = (String) savedState.get("familyName");
    }

    @Override
    public final void onLoad() {
        BillingCallback callback = BillingCallback.getInstance();
        JsonObject request = new JsonObject();
        io.reactivex.Single<ResponseData<JsonObject>> response = ((FamilyApi) callback.api).getFamilyInviteCode(request);
        io.reactivex.Scheduler io = IoScheduler.io;
        // Only the final observer moves to the main thread; the request and the ResultHandler step
        // both stay on IO.
        io.reactivex.Single scheduled = response.subscribeOn(io).observeOn(io);
        ResultHandler bVar = new ResultHandler(2);
        io.reactivex.Single obs = new MapSource(scheduled, bVar, 0)
                .observeOn(MainScheduler.get());
        SwitchAction consumer = new SwitchAction(this, 15);
        ResultMapper applyBinding = new ResultMapper(1);
        // ResultMapper's accept casts its argument to Throwable and shows that message in a toast.
        CallbackObserver behavior = new CallbackObserver(0, consumer, applyBinding);
        obs.subscribe(behavior);
        // Kept in disposables along with the view model's other subscriptions.
        disposables.add(behavior);
    }

    public final String getInviteText() {
        UserEntity owner = SessionManager.getCurrentUser();
        // With no signed-in user the sender name is the empty string, so formatting still
        // succeeds.
        String from = owner != null ? owner.getNickName() : "";
        Locale locale = AndroidUtils.getLocale();
        String template = AndroidUtils.getString(2132017535);
        // Arguments go in the order nickname, sender, nickname and use the app locale; for example
        // Ann and Bo fill the three slots as Ann, Bo, Ann.
        return String.format(locale, template, new Object[]{this.inviteNickname, from, this.inviteNickname});
    }
}
