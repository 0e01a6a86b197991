/*
 * Loads data for an invite screen. On construction it fetches keys for the choices passed in saved
 * state; on each start it fetches the holder info and, when the conditions hold, a share code.
 * Each request is run off the main thread, mapped by a ResponseMapper and delivered to a
 * ViewModelConsumer whose kind selects which field it fills. The consumers write back into
 * choices, inviteInfo, info and loaded, and raise property changes for bound views. sendSms and
 * getCodeText read inviteInfo, so they do nothing or return an empty string until the share code
 * has arrived.
 */
package app.account2;

import io.reactivex.Scheduler;

import rxandroid.MainScheduler;
import observers.ResultObserver;
import operators.SingleMap;

import schedulers.Schedulers;

import app.ads.SessionManager;
import dispatch.TaskDispatcher;
import app.device.tag.ViewActionConsumer;
import errors.ErrorConsumer;
import app.events2.ResponseMapper;
import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.util3.AndroidUtils;
import util.CrashReporter;

import androidx.lifecycle.SavedStateHandle;

import app.address.AddressHolder;
import app.address.AddressRepository;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.network.data.ResponseData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InviteViewModel extends ObservableViewModel {

    public InviteViewModel(SavedStateHandle savedState) {
        // The string under "params" goes straight to fetchKeys; the result reaches
        // ViewModelConsumer kind 1, which stores it in choices.
        String choices = savedState.get("params");

        AddressRepository.getInstance();
        io.reactivex.Single request = SessionManager.getInstance().fetchKeys(choices);
        ResponseMapper mapper = new ResponseMapper(26);
        ViewModelConsumer onSuccess = new ViewModelConsumer(this, 1);
        ErrorConsumer onError = new ErrorConsumer(25);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        // A NullPointerException from subscribe is rethrown unchanged. Any other throwable is
        // passed to CrashReporter.throwIfFatal; if that returns, the throwable becomes the cause
        // of a new NullPointerException.
        try {
            request.subscribe(new TaskDispatcher(4, observer, mapper, false));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            CrashReporter.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        disposables.add(observer);
    }

    public boolean loaded = false;

    public String target;

    public JsonArray choices;

    public String childEmails;

    public AddressHolder info;

    public JsonObject inviteInfo;

    /** Every start of the screen loads the invite and holder info. */
    @Override
    public final void onStart() {
        // The share code request runs only when AppConfig.firstLaunch is set and loaded is false.
        // Kind 2 sets loaded on success and kind 3 clears it on error, so a failed attempt is
        // tried again on the next start.
        if (AppConfig.firstLaunch && !loaded) {
            AddressRepository repository = AddressRepository.getInstance();
            JsonObject request = new JsonObject();
            io.reactivex.Single<ResponseData<JsonObject>> call = repository.api.getShareCode(request);
            Scheduler io = Schedulers.IO;
            io.reactivex.Single observeOn = call.subscribeOn(io).observeOn(io);
            ResponseMapper mapper = new ResponseMapper(25);
            io.reactivex.Single mapped = new SingleMap(observeOn, mapper, 0).observeOn(MainScheduler.mainThread());
            ViewModelConsumer onSuccess = new ViewModelConsumer(this, 2);
            ViewModelConsumer onError = new ViewModelConsumer(this, 3);
            ResultObserver observer = new ResultObserver(0, onSuccess, onError);
            mapped.subscribe(observer);
            disposables.add(observer);
        }

        // Holder info is requested on every start; kind 4, the default branch of
        // ViewModelConsumer, replaces info and rebuilds childEmails.
        AddressRepository repository = AddressRepository.getInstance();
        JsonObject request = new JsonObject();
        io.reactivex.Single<ResponseData<AddressHolder>> call = repository.api.getShareInfo(request);
        Scheduler io = Schedulers.IO;
        io.reactivex.Single observeOn = call.subscribeOn(io).observeOn(io);
        ResponseMapper mapper = new ResponseMapper(28);
        io.reactivex.Single mapped = new SingleMap(observeOn, mapper, 0).observeOn(MainScheduler.mainThread());
        ViewModelConsumer onSuccess = new ViewModelConsumer(this, 4);
        ErrorConsumer onError = new ErrorConsumer(25);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        mapped.subscribe(observer);
        disposables.add(observer);
    }

    public final void setTarget(String choice) {

        // choice must not be null, since equals is called on it; property 67 is raised only when
        // the value changes.
        if (!choice.equals(target)) {
            target = choice;
            notifyChange(67);
        }
    }

    public final String getCodeText() {
        // Once the share code has arrived, the resource string is prefixed to the "code" member,
        // which must be present in inviteInfo.
        return inviteInfo == null ? "" : AndroidUtils.getString(2132018572) +
                inviteInfo.get("code").getAsString();
    }

    public final void loadInfo(View v, boolean next) {

        // The cached install time, target and next flag feed fetchHolder. The result goes to kind
        // 0, which updates info.parent only if info has already been loaded.
        final Long installTime = (Long) AppCache.getInstance().getObject("appInstallTime", Long.class);

        io.reactivex.Observable call = AddressRepository.getInstance().fetchHolder(target, installTime, next)
                .observeOn(MainScheduler.mainThread());
        ViewModelConsumer onSuccess = new ViewModelConsumer(this, 0);
        ViewActionConsumer onError = new ViewActionConsumer(v, 6);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        call.subscribe(observer);
        disposables.add(observer);
    }

    public final void sendSms(View v) {

        if (inviteInfo == null) {
            return;
        }
        Context context = v.getContext();

        // The "content" member of inviteInfo becomes the SMS body; the smsto: URI carries no
        // recipient number.
        String smsContent = inviteInfo.get("content").getAsString();

        Uri smsUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
        intent.putExtra("sms_body", smsContent);
        context.startActivity(intent);
    }
}
