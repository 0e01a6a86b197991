/*
 * Single class serving many callback roles. The kind field picks how refresh and toString behave,
 * and target holds the object a role needs, such as a data binding, an HTTP future, a settings
 * file, a log prefix, a Type, a view model or an activity. Each method casts target to the type
 * its role expects, so an instance must only receive calls that match how it was built. The
 * constructors set the pair: a letter gives kind 12, a string prefix kind 8, an int builds an
 * ActionHolder or a TarotApi client, and a file store gives kind 16.
 */
package support;

import app.ui.binding.SearchEditBinding;
import app.ui.binding.BaseDetailBinding2;
import app.ui.binding.ReferralProfileBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.ObtaRioBinding;
import app.ui.binding.NoteEditorBinding;
import app.ui.binding.AccountFormBinding2;
import app.ui.binding.FormBinding4;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.ResponseMapper;

import app.dispatch.FileCallback;
import app.dispatch.MapRouteFragment;
import app.dispatch.WalkEditFragment;

import app.garlador.ui.ObtaRioViewModel;

import app.dispatch.FileCallbackListener;

import app.actions.SwitchAction;
import app.async.ActionHandler;
import app.moments.internal.DataObserver;

import app.dateformat.ConfirmCallback;

import http.CallFuture;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.account.LoginViewModel;
import app.account.RegisterViewModel;


import base.BaseViewModel;

import app.family.FamilyJoinViewModel;

import app.account2.InviteViewModel;

import app.notes.NoteEditViewModel;

import app.vip.ActionDelegate;

import app.tasks.DeferredAction;

import crashreport.BreadcrumbSink;

import dialogs.ErrorDialogs;

import app.util3.TextBindingAdapters;

import charcodes.CharKind;
import charcodes.CharKinds;

import analytics.EventConnector;
import analytics.EventConnectorImpl;

import api.FamilyApi;
import api.TarotApi;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import crashutil.StreamUtils;

import crashfiles.FileStore;

import com.google.android.gms.internal.ads.cd;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.vip.VIPActivity;

import app.databinding.Refreshable;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import app.billing.BillingBase;
import app.billing.BillingView;


import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import app.glide.ApiClients;

import androidx.fragment.app.Fragment;

import reactive.android.MainThread;
import reactive.internal.ActionHolder;
import reactive.observers.CallbackObserver;
import reactive.operators.MappedResult;
import reactive.schedulers.SchedulerPool;

import app.session.SessionManager;

import org.json.JSONObject;

import fragments.PendingResult;
import fragments.FragmentHost;
import fragments.FragmentRef;

public final class MultiCallback implements Refreshable, FileCallback, Callback, BreadcrumbSink, ActivityResultCallback, BillingView, ConfirmCallback {
    public static MultiCallback instance;
    /**
     * Read only by refresh (1 to 4, other values default) and by toString (11); the other roles
     * ignore it.
     */
    public final int kind;
    /**
     * Payload for the role; calling a method whose cast does not match its runtime type throws
     * ClassCastException.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Only a one-character string goes through CharKinds.fromChar, so "a" is mapped but "ab" is
     * not. Null, empty and longer strings give UNINITIALIZED. The result becomes target, with kind
     * 12.
     */
    public static MultiCallback fromLetter(String str) {
        CharKind b;
        boolean isEmpty = TextUtils.isEmpty(str);
        CharKind uninitialized = CharKind.UNINITIALIZED;
        if (!isEmpty && str.length() <= 1) {
            b = CharKinds.fromChar(str.charAt(0));
        } else {
            b = uninitialized;
        }
        return new MultiCallback(b, 12);
    }

    public MultiCallback(String str) {
        this.kind = 8;
        // The prefix has the form UID: [n]  PID: [m] followed by the given text. logInfo and
        // logWarning pass it to formatMessage.
        this.target = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(str);
    }

    public MultiCallback(int i) {
        this.kind = i;
        // Kind 10 gets a new ActionHolder; any other value creates a TarotApi service from the
        // shared ApiClients instance.
        switch (i) {
            case 10:
                this.target = new ActionHolder(6);
                return;
            default:
                this.target = (TarotApi) ApiClients.getApi().create(TarotApi.class);
                return;
        }
    }

    public MultiCallback(FileStore fileStore) {
        this.kind = 16;
        // Target is the cached crash settings JSON file in the store's root directory, which
        // readCachedSettings reads later.
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Formats with Locale.US only when arguments are given, so a message containing % with no
     * arguments passes through untouched, and "%d done" with 3 gives "3 done". A bad format is
     * logged, and the raw message is passed with " [", the comma-joined arguments and "]" to
     * ErrorDialogs.concat. The prefix, " : " and the message then go to SessionManager.concat.
     */
    public static String formatMessage(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(String.valueOf(str2)), e);
                str2 = ErrorDialogs.concat(str2, " [", TextUtils.join(", ", objArr), "]");
            }
        }
        return SessionManager.concat(str, " : ", str2);
    }

    @Override
    public void onResult(File file) {
        // A null file is ignored. Otherwise the listener's owner is taken as a MapRouteFragment,
        // whose view model uploads the file for the listener's target view.
        if (file != null) {
            FileCallbackListener filePickRequest = (FileCallbackListener) this.target;
            MapRouteFragment screen = (MapRouteFragment) filePickRequest.owner;
            int i = MapRouteFragment.INITIAL_STATE;
            ((WalkEditFragment) screen.viewModel).uploadFile(file, (View) filePickRequest.targetView);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Each result removes the launch at the head of pendingLaunches, and an empty queue only
        // logs a warning. If the lookup by that launch's who value returns null, the result is
        // likewise only logged. Otherwise the request code, result code and data go to
        // deliverResult.
        ActivityResult resultData = (ActivityResult) obj;
        FragmentHost fragmentHost = (FragmentHost) this.target;
        PendingResult pendingResult = (PendingResult) fragmentHost.pendingLaunches.pollFirst();
        if (pendingResult == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        cd cdVar = fragmentHost.fragmentStore;
        String str = pendingResult.who;
        FragmentRef d = cdVar.d(str);
        if (d != null) {
            d.deliverResult(pendingResult.requestCode, resultData.getResultCode(), resultData.getData());
        } else {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
        }
    }

    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        // Returns null when the file is missing or when reading or parsing throws. On every path
        // the finally block hands the stream to closeQuietly, and that stream is still null if it
        // was never opened.
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            return new JSONObject(StreamUtils.readString(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
    }

    @Override
    public void onResponse(Call httpCall, Response httpResult) {
        // isSuccessful covers 2xx codes, which complete the future with the body, possibly null.
        // Any other code completes it exceptionally with an HttpException wrapping the response.
        boolean b = httpResult.isSuccessful();
        CompletableFuture future = (CallFuture) this.target;
        if (b) {
            future.complete(httpResult.body());
        } else {
            future.completeExceptionally(new HttpException(httpResult));
        }
    }

    @Override
    public void onPositive() {
        // Sends resetInviteCode with an empty JSON body on the background scheduler and maps the
        // result through ResponseMapper. On the main thread it then delivers to a SwitchAction on
        // the target FamilyJoinViewModel, or to a ResultMapper on error.
        BillingCallback billingCallback = BillingCallback.getInstance();
        billingCallback.getClass();
        JsonObject jsonObject = new JsonObject();
        io.reactivex.Single<ResponseData<JsonObject>> request = ((FamilyApi) billingCallback.api).resetInviteCode(jsonObject);
        io.reactivex.Scheduler scheduler = SchedulerPool.background;
        io.reactivex.Single scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        ResponseMapper responseMapper = new ResponseMapper(0);
        io.reactivex.Single mapped = new MappedResult(scheduled, responseMapper, 0).observeOn(MainThread.scheduler());
        FamilyJoinViewModel viewModel;
        SwitchAction onSuccess = new SwitchAction(viewModel = (FamilyJoinViewModel) this.target, 15);
        app.family.ResultMapper onError = new app.family.ResultMapper(2);
        CallbackObserver observer = new CallbackObserver(0, onSuccess, onError);
        mapped.subscribe(observer);
        viewModel.disposables.b(observer);
    }

    /**
     * Logs the bundle through the target EventConnectorImpl, with "clx" and "_ae" as the first two
     * arguments.
     */
    @Override
    public void onEvent(Bundle bundle) {
        ((EventConnectorImpl) (EventConnector) this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onLoading() {
        // Starts an asynchronous purchase query on the shared billing helper.
        BillingBase.helper.queryPurchasesAsync();
    }

    public void logInfo(String str, Object... objArr) {
        // Level 4 is Log.INFO, and level 5 below is Log.WARN. For both methods, target must be the
        // prefix string from the String constructor.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage((String) this.target, str, objArr));
        }
    }

    public void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage((String) this.target, str, objArr));
        }
    }

    public Object createEnumSet() {
        // Returns an empty EnumSet for a ParameterizedType whose first argument is a Class, e.g.
        // EnumSet<Color> gives EnumSet.noneOf(Color.class). A raw type, or a wildcard or type
        // variable argument, throws JsonIOException.
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public void onComplete2() {
    }

    @Override
    public void refresh() {
        // Pushes edited text from the binding in target into its view model, with kind deciding
        // which binding and field. A missing view model makes every branch do nothing.
        switch (this.kind) {
            case 1:
                // Sets code and notifies change 172 only when the text differs, so equal text
                // causes no notification.
                ObtaRioBinding obtaRioBinding = (ObtaRioBinding) this.target;
                String s = TextBindingAdapters.textOf(obtaRioBinding.mSearchInput);
                ObtaRioViewModel obtaRioViewModel = obtaRioBinding.viewModel;
                if (obtaRioViewModel != null && !Objects.equals(s, obtaRioViewModel.code)) {
                    obtaRioViewModel.code = s;
                    obtaRioViewModel.notifyChange(172);
                    return;
                }
                return;
            case 2:
                FormBinding4 formBinding4 = (SettingsFormBinding) this.target;
                String s2 = TextBindingAdapters.textOf(formBinding4.inputText);
                LoginViewModel loginViewModel = formBinding4.mViewModel;
                // Updates password, revalidates and notifies 226 only when the text changes. The
                // stored password must be non-null, since equals is called on it.
                if (loginViewModel != null && !loginViewModel.password.equals(s2)) {
                    loginViewModel.password = s2;
                    loginViewModel.validate();
                    loginViewModel.notifyChange(226);
                    return;
                }
                return;
            case 3:
                SearchEditBinding searchEditBinding = (ReferralProfileBinding) this.target;
                String s3 = TextBindingAdapters.textOf(searchEditBinding.searchInput);
                InviteViewModel inviteViewModel = searchEditBinding.viewModel;
                // Kinds 3 and 4 hand the text to setTarget or setEmail on every refresh, with no
                // change check in this method.
                if (inviteViewModel != null) {
                    inviteViewModel.setTarget(s3);
                    return;
                }
                return;
            case 4:
                AccountFormBinding2 accountFormBinding2 = (AccountFormBinding2) this.target;
                String s4 = TextBindingAdapters.textOf(accountFormBinding2.emailInput);
                RegisterViewModel registerViewModel = accountFormBinding2.mViewModel;
                if (registerViewModel != null) {
                    registerViewModel.setEmail(s4);
                    return;
                }
                return;
            default:
                BaseDetailBinding2 noteEditorBinding = (NoteEditorBinding) this.target;
                String s5 = TextBindingAdapters.textOf((TextInputEditText) noteEditorBinding.dateText);
                NoteEditViewModel noteEditViewModel = noteEditorBinding.viewModel;
                // The default kind copies the date field's text into the note's FlexText1 and
                // notifies 138 on change. The text is dereferenced, so a null text would throw.
                if (noteEditViewModel != null && !s5.equals(noteEditViewModel.note.getFlexText1())) {
                    noteEditViewModel.note.setFlexText1(s5);
                    noteEditViewModel.notifyChange(138);
                    return;
                }
                return;
        }
    }

    /**
     * Failures with no HTTP response complete the future exceptionally with the raw throwable
     * rather than with an HttpException.
     */
    @Override
    public void onFailure(Call httpCall, Throwable th) {
        ((CallFuture) this.target).completeExceptionally(th);
    }

    @Override
    public void onProductsLoaded(ArrayList arrayList) {
        // Posts a DeferredAction of kind 9, carrying this callback and the products, to run on the
        // UI thread of the target VIPActivity.
        DeferredAction deferredAction = new DeferredAction(9, this, arrayList);
        ((VIPActivity) this.target).runOnUiThread(deferredAction);
    }

    @Override
    public void onError2(String str) {
        // Builds a receipt request from str via ActionDelegate and runs it on the background
        // scheduler. On the main thread, success goes to a DataObserver bound to this callback and
        // errors go to ActionHandler 16.
        io.reactivex.Single request = ActionDelegate.getInstance().buildReceiptRequest(str).subscribeOn(SchedulerPool.background).observeOn(MainThread.scheduler());
        DataObserver onSuccess = new DataObserver(this, 19);
        ActionHandler onError = new ActionHandler(16);
        request.subscribe(new CallbackObserver(0, onSuccess, onError));
    }

    @Override
    public void onNegative() {
    }

    @Override
    public String toString() {
        // Kind 11 appends target inside {fragment=...} and needs target to be a Fragment, or the
        // cast throws. Every other kind uses the default form from Object.
        switch (this.kind) {
            case 11:
                return super.toString() + "{fragment=" + (Fragment) this.target + "}";
            default:
                return super.toString();
        }
    }
}
