/*
 * Combines many unrelated listener and callback interfaces in one class; each instance plays one
 * role, set by the integer kind and the object held in target. Constructors fix kind and target.
 * The methods refresh, onPositive, onNegative and toString switch on kind, while the other
 * callbacks cast target straight to the type they need, so calling a callback on an instance built
 * for another role ends in a ClassCastException. A shared instance built from a Context holds the
 * sign-in store and is reached through getInstance. fetchSettings requests remote settings, caches
 * them to a file and hands them to waiting readers.
 */
package app.callbacks;

import app.account.RegisterViewModel;

import accessibility.ViewCommand;

import adclient.AdClient;

import app.account2.AddressEditViewModel;

import app.address.AddressHolder;

import ads.BannerAd;

import banner.DefaultModule;
import app.banner.ServiceHolder;
import app.cmap.PermissionCallback;

import app.ui.binding.AccountFormBinding2;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.RalbeViaFormBinding;
import app.ui.binding.PetCardSettingBinding;

import cache.SettingsCache;

import app.callback.CheckedChangeCallback;

import client.SettingsClient;

import cmap.CmapEntry;
import cmap.CmapReader;

import colorpicker.OnColorSelectedListener;

import config.SettingsData;
import config.SettingsQuery;

import dao.DeviceDaoBase;

import app.databinding.Refreshable;

import app.dateformat.ConfirmCallback;
import app.dateformat.LocationHelper;

import app.detail.PostViewModel;
import app.detail.TaskRunnable;

import app.device.PetCardBindViewModel;

import di.CachingProvider;

import events.CompletionListener;

import fileio.IoUtils;

import app.glide.Callback;

import health.HealthDialogClickListener;

import inject.ValueProvider;

import layout.EndIconLayout;

import listener.ResultListener;

import logging.ErrorLogger;

import lookup.KeySource;

import app.ralbevia.AnimationStartListener;
import app.ralbevia.RalbeViaEditViewModel;

import app.moment.CallbackDispatcher;

import retrofit2.Call;
import retrofit2.Response;
import net.ResponseFuture;

import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;

import androidx.fragment.app.Fragment;

import parsing.SettingsParser;

import policy.ErrorPolicy;

import app.db.query.ActionModeWrapper;
import app.db.query.FactoryHelper;
import query.GetRequest;
import query.KeyValueNode;
import app.db.query.MixedTaskHolder;
import app.db.query.WalkComponents;

import settings.SettingsLoader;

import shared.CompositeFactory;
import shared.RemoteTextSource;

import store.CommentLoader;
import store.RetrofitBuilder;

import com.google.android.gms.tasks.Task;
import tasks.ResultSource;
import tasks.SuccessStep;

import text.TextViewHelper;

import app.util3.Analytics;
import util.TaskUtil;
import app.util3.TextBindingAdapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.cw;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.libmeitu.ui.ai.AIPhotoProcessFragment;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.widget.businessCard.CardStyleView;

import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackAdapter implements Refreshable, retrofit2.Callback, OnColorSelectedListener, ConfirmCallback, Callback,
        cw, ViewCommand, SuccessStep, KeySource, ResultListener, CompletionListener, PermissionCallback {

    /**
     * Shared instance created lazily by getInstance; it is only set there, so it stays null until
     * the first call.
     */
    public static CallbackAdapter instance;

    // Selects which of the combined callbacks this instance performs.
    public final int kind;
    /**
     * Object the active role works on; its type depends on the constructor used and on kind, and
     * each method casts it without checking.
     */
    public Object target;

    /**
     * With kind 6 and a null target, refresh falls into its default branch and onPositive into its
     * notes branch, and both fail on the null target.
     */
    public CallbackAdapter() {
        this.kind = 6;
    }

    /**
     * Synchronized so that concurrent first calls build exactly one instance.
     */
    public static synchronized CallbackAdapter getInstance(Context context) {
        // Only the application context is passed on, so the stored instance does not keep the
        // caller's Context.
        Context applicationContext = context.getApplicationContext();
        CallbackAdapter callbackAdapter = instance;

        if (callbackAdapter == null) {
            callbackAdapter = new CallbackAdapter(applicationContext);
            instance = callbackAdapter;
        }

        return callbackAdapter;
    }

    /**
     * Valid only on an instance whose target is a SignInStore, i.e. one built by the Context
     * constructor or getInstance.
     */
    public synchronized void clearPreferences() {
        SignInStore signInStore = (SignInStore) this.target;
        ReentrantLock reentrantLock = signInStore.lock;

        // Besides this method's own monitor, the store's lock is taken, so the clear is serialized
        // with the other code that uses the same lock; the finally block releases it even if the
        // clear throws.
        reentrantLock.lock();

        try {
            signInStore.prefs.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public BannerAd a_7() {
        // Asks the ad client for an ad of type "BANNER" with an empty Bundle and casts what its
        // provider yields to BannerAd.
        AdClient adClient = (AdClient) target;
        Bundle bundle = new Bundle();
        return (BannerAd) adClient.requestAd(adClient.adContext, null, "BANNER", null, null, 0, null, bundle, null).provider.get();
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches the text once, here, and keeps it as target so that toString (kind 11) can return it
     * later.
     */
    public CallbackAdapter(RemoteTextSource source) {
        this.kind = 11;
        String text;
        try {
            text = source.fetchText();
        } catch (RemoteException e) {
            // A RemoteException does not fail construction; it is logged and target becomes null,
            // so toString then returns null.
            ErrorLogger.logError("", e);
            text = null;
        }
        this.target = text;
    }

    /**
     * Builds the sign-in role (kind 0) around the SignInStore singleton and loads any saved
     * account right away.
     */
    public CallbackAdapter(Context context) {
        this.kind = 0;
        SignInStore signInStore = SignInStore.getInstance(context);
        this.target = signInStore;
        signInStore.loadSavedAccount();
        // Options are stored under a key derived from the default account key, so they are looked
        // up only when an account key is present.
        String accountKey = signInStore.get("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountKey)) {
            String optionsJson = signInStore.get(SignInStore.keyFor("googleSignInOptions", accountKey));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.zab(optionsJson);
                } catch (JSONException e) {
                    // Stored options that cannot be parsed are ignored.
                }
            }
        }
    }

    /**
     * Wraps the view in a TextViewHelper; kind 18 has no dedicated branch in the switching
     * methods.
     */
    public CallbackAdapter(TextView view) {
        this.kind = 18;
        target = new TextViewHelper(view);
    }

    @Override
    public void refresh() {
        // Two-way binding hook: each case copies one form widget's value into its view model and
        // notifies only when the value really changed, which avoids feedback loops with the
        // binding.
        switch (this.kind) {
            case 1: {
                AddressFormBinding addressFormBinding = (AddressFormBinding) this.target;
                String str = TextBindingAdapters.textOf(addressFormBinding.address2Input);
                AddressEditViewModel viewModel = addressFormBinding.viewModel;
                if (viewModel != null) {
                    AddressHolder.AddressDetail addressItem = viewModel.address;
                    // The address stored in the model is only updated and announced when it
                    // differs from the input text.
                    if (!str.equals(addressItem.address2)) {
                        addressItem.address2 = str;
                        viewModel.notifyChange(7);
                    }
                }
                break;
            }
            case 2: {
                RalbeViaFormBinding ralbeViaFormBinding = (RalbeViaFormBinding) target;
                String str = TextBindingAdapters.textOf(ralbeViaFormBinding.colorText);
                RalbeViaEditViewModel viewModel = ralbeViaFormBinding.liveModel;
                if ((viewModel != null) && (viewModel.item != null)) {
                    // The comparison uses the trimmed text while the untrimmed text is stored;
                    // e.g. input "555 " against stored "555" counts as equal, so nothing is
                    // written or notified.
                    String contactPhone = str.trim();
                    boolean v1 = contactPhone.equals(((RalbeViaEntity) viewModel.item).getContactPhone());
                    if (!v1) {
                        ((RalbeViaEntity) viewModel.item).setContactPhone(str);
                        viewModel.notifyChange(108);
                    }
                }
                break;
            }
            case 3: {
                EditFormBinding2 editFormBinding2 = (EditFormBinding2) this.target;
                boolean bool = editFormBinding2.agreementCheckbox.isChecked();
                RegisterViewModel viewModel = editFormBinding2.mViewModel;
                if (viewModel != null) {
                    // The checkbox state is passed on every time; unlike the other cases, no
                    // equality check happens here.
                    viewModel.setSubscription(bool);
                }
                break;
            }
            case 4: {
                AccountFormBinding2 accountFormBinding2 = (AccountFormBinding2) this.target;
                String str = TextBindingAdapters.textOf(accountFormBinding2.nameInput);
                RegisterViewModel viewModel = accountFormBinding2.mViewModel;
                if (viewModel != null) {
                    viewModel.setEmailCode(str);
                }
                break;
            }
            // Every kind without its own case, including 0, 6 and 18, lands here and expects a
            // PetCardSettingBinding target.
            default: {
                PetCardSettingBinding petCardSettingBinding = (PetCardSettingBinding) this.target;
                int value = petCardSettingBinding.quantityOne.getValue();
                PetCardBindViewModel settingsState = petCardSettingBinding.viewModel;
                if (settingsState != null) {
                    PetCardEntity petCardEntity = settingsState.cardEntity;
                    if (petCardEntity != null) {
                        Integer v2 = petCardEntity.getWasteBags();
                        // A null stored count always counts as a change; e.g. stored null and
                        // picker 3 stores 3 and notifies, while stored 3 and picker 3 does
                        // nothing.
                        if ((v2 == null) || (value != petCardEntity.getWasteBags().intValue())) {
                            petCardEntity.setWasteBags(value);
                            settingsState.notifyChange(371);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public Task fetchSettings(Object obj) {
        // Any exception thrown in the body, checked ones included, is rethrown unchecked through
        // sneakyThrow in the outer catch.
        try {
            SettingsLoader loader = (SettingsLoader) target;
            SettingsQuery query = (SettingsQuery) loader.request;
            SettingsClient client = (SettingsClient) loader.client;
            String url = (String) client.url;
            FileWriter writer = null;
            JSONObject settingsJson;
            try {
                HashMap queryParams = SettingsClient.queryParams(query);
                GetRequest request = new GetRequest();
                request.url = url;
                request.queryParams = queryParams;
                request.headers = new HashMap<>();
                // Both fixed headers are set before applyHeaders adds the query-specific ones.
                request.header("User-Agent", "Crashlytics Android SDK/19.0.2");
                request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                SettingsClient.applyHeaders(request, query);
                String requestMessage = "Requesting settings from " + url;
                // Log levels 3 and 2 are DEBUG and VERBOSE; the messages are written only when
                // that tag's level allows them.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", requestMessage, null);
                }
                String paramsMessage = "Settings query params were: " + queryParams;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", paramsMessage, null);
                }
                settingsJson = client.parseResponse(request.execute());
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                settingsJson = null;
            }
            if (settingsJson != null) {
                SettingsData settings = ((SettingsParser) loader.parser).parse(settingsJson);
                long expiresAt = settings.expiresAt;
                SettingsCache cache = (SettingsCache) loader.cache;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                // The expiry is added to the JSON before writing, so the cache file holds it
                // alongside the server fields; a write failure is only logged and does not stop
                // publishing.
                try {
                    settingsJson.put("expires_at", expiresAt);
                    writer = new FileWriter((File) cache.file);
                    writer.write(settingsJson.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    // Runs whether or not the write succeeded; closeQuietly is given a null writer
                    // when the FileWriter could not be created.
                    IoUtils.closeQuietly(writer, "Failed to close settings writer.");
                }
                SettingsLoader.logSettings("Loaded settings: ", settingsJson);
                // The query's instance id is saved in preferences so a later run can compare it
                // with the current one.
                String instanceId = query.instanceId;
                SharedPreferences.Editor editor = ((Context) loader.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                editor.apply();
                ((AtomicReference) loader.settings).set(settings);
                ((ResultSource) ((AtomicReference) loader.pendingResult).get()).offer(settings);
            }
            // The returned task always completes with null; callers receive the settings through
            // the pending result, not from this task.
            return TaskUtil.forValue(null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public CmapEntry findByKey(String key) throws EOFException {
        // Delegates the lookup to the CmapReader target; an EOFException from the read reaches the
        // caller.
        return ((CmapReader) this.target).read(key);
    }

    @Override
    public void onColorSelected(int selectColor) {
        CardStyleView cardStyleView = (CardStyleView) this.target;
        boolean v5;
        // The change is detected before setSelectColor runs, because the setter overwrites the
        // value being compared.
        if (selectColor != cardStyleView.selectColor) {
            v5 = true;
        } else {
            v5 = false;
        }

        // The view is updated even when the color is unchanged, but the outer listener is notified
        // only on a real change.
        cardStyleView.setSelectColor(selectColor);
        if (v5) {
            OnColorSelectedListener d = cardStyleView.colorSelectedListener;
            if (d != null) {
                d.onColorSelected(selectColor);
            }
        }
    }

    @Override
    public void onComplete() {
        ((PostViewModel) target).handler.post(new TaskRunnable(this, 2));
    }

    @Override
    public void onError(Throwable th) {
        ((PostViewModel) target).handler.post(new EndIconLayout(18, this, th));
    }

    @Override
    public void onFailure(Call task, Throwable th) {
        ((ResponseFuture) target).completeExceptionally(th);
    }

    @Override
    public void onListsChanged(ArrayList list, ArrayList list2) {
    }

    @Override
    public void onGranted(ArrayList granted) {
        // The granted list is passed on, but onTagsChanged does not read it.
        onTagsChanged(granted);
    }

    @Override
    public void onDenied(ArrayList deniedForever, ArrayList denied) {
        onListsChanged(deniedForever, denied);
    }

    @Override
    public void onNegative() {
        // No kind has a negative action, so this always returns immediately.
        switch (this.kind) {
            default: {
                return;
            }
        }
    }

    @Override
    public boolean onPreviousPage(View view) {
        // The new position comes from the view passed in, while the page change is applied to the
        // pager held by the target.
        int mPosition = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 d = (ViewPager2) ((RetrofitBuilder) this.target).pager;
        // When user input is disabled on the pager, nothing moves, but the method still returns
        // true.
        if (d.isUserInputEnabled()) {
            d.setCurrentItem(mPosition, true);
        }

        return true;
    }

    @Override
    public void onPositive() {
        switch (this.kind) {
            // Kind 9 closes the hosting activity of the photo-processing fragment.
            case 9:
                ((AIPhotoProcessFragment) ((DeviceDaoBase) this.target).host).requireActivity().finish();
                break;
            default:
            BaseNotesActivity bv = (BaseNotesActivity)this.target;
            // The analytics event is logged only for a note that was not saved before, recording
            // its type and a result of 0.
            if (((NoteEditViewModel)bv.viewModel).isNewNote()) {
                Bundle bundle = new Bundle();
                int v2 = ((NoteEditViewModel)bv.viewModel).note.getType();
                bundle.putInt("noteType", v2);
                bundle.putInt("result", 0);
                Analytics.logEvent("event_notes_add", bundle);
            }

            // Result 201 is set before leaving so the calling screen receives it;
            // backWithoutConfirm then skips the confirmation prompt.
            bv.setResult(201);
            BaseNotesActivity.backWithoutConfirm(bv);
        }
    }

    @Override
    public void onResponse(Call task, Response obj) {
        ((ResponseFuture) target).complete(obj);
    }

    @Override
    public void onTagsChanged(ArrayList arrayList) {
        IDTagBindActivity activity = (IDTagBindActivity) ((AnimationStartListener) target).target;
        // The ad object is created lazily, only the first time this runs for the activity.
        if (activity.interstitialAd == null) {
            activity.interstitialAd = LocationHelper.create();
        }
        activity.interstitialAd.addListener(activity.eventListener);
    }

    public ServiceHolder buildComponent() {
        // target must be a Context here; a null target fails fast with a message naming the
        // missing type.
        Context context = (Context) this.target;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        ServiceHolder serviceHolder = new ServiceHolder();
        // Wiring order matters: contextFactory is built first because most later providers take
        // it, and linkedProvider must exist before FactoryHelper and the three composite nodes
        // that reuse it.
        serviceHolder.defaultProvider = CachingProvider.wrap(DefaultModule.INSTANCE);
        serviceHolder.contextFactory = new CallbackDispatcher(context, 7);
        serviceHolder.combinedProvider = CachingProvider.wrap(new MixedTaskHolder(1, serviceHolder.contextFactory, new ServiceHolder(serviceHolder.contextFactory, 6)));
        serviceHolder.contextBoundFactory = new HealthDialogClickListener(serviceHolder.contextFactory, 8);
        ValueProvider checkedProvider = CachingProvider.wrap(new CheckedChangeCallback(serviceHolder.contextFactory, 8));
        serviceHolder.linkedProvider = CachingProvider.wrap(new CommentLoader(serviceHolder.contextBoundFactory, checkedProvider));
        FactoryHelper factoryHelper = new FactoryHelper(serviceHolder.contextFactory, serviceHolder.linkedProvider, new ErrorPolicy(2));
        CompositeFactory compositeFactory = new CompositeFactory(serviceHolder.defaultProvider, serviceHolder.combinedProvider, factoryHelper, serviceHolder.linkedProvider, serviceHolder.linkedProvider, 2);
        WalkComponents walkComponents = new WalkComponents(serviceHolder.contextFactory, serviceHolder.combinedProvider, serviceHolder.linkedProvider, factoryHelper, serviceHolder.defaultProvider, serviceHolder.linkedProvider, serviceHolder.linkedProvider);
        ActionModeWrapper v10 = new ActionModeWrapper(serviceHolder.defaultProvider, serviceHolder.linkedProvider, factoryHelper, serviceHolder.linkedProvider, 2);
        // The final provider is assembled from three nodes that share the same default, combined
        // and linked providers and the same FactoryHelper.
        serviceHolder.componentProvider = CachingProvider.wrap(new KeyValueNode(compositeFactory, walkComponents, v10));
        return serviceHolder;
    }

    @Override
    public void onResult(String str) {
        ((PostViewModel) target).handler.post(new EndIconLayout(17, this, str));
    }

    @Override
    public String toString() {
        // Kind 11 yields the fetched remote text (null if the fetch failed); kind 12 appends the
        // target fragment to the default form.
        switch (this.kind) {
            case 11:
                return (String) this.target;
            case 12:
                StringBuilder sb = new StringBuilder(super.toString());
                sb.append("{fragment=");
                sb.append((Fragment) this.target);
                sb.append("}");
                return sb.toString();
            default: {
                return super.toString();
            }
        }
    }

    private final void noOp() {
    }

    private final void idle() {
    }

    /**
     * Casting to the inferred type parameter lets any Throwable, checked or not, leave without
     * being declared; the return type lets callers write throw sneakyThrow(t), so that statement
     * ends the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
