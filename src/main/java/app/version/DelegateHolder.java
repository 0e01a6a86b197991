/*
 * Gathers many unrelated callbacks in one class: each constructor stores a different object in
 * target, and each interface or helper method casts target to the type it needs, so a method works
 * only on an instance built for it. refresh is the only method that reads kind; it copies an
 * edited widget value back into the bound view model. An instance built from a Bundle reads
 * notification parameters, accepting each "gcm.n." key or its "gcm.notification." form, and
 * returns null with a log warning when a value is missing or malformed. Other methods walk font
 * directories, log or register measurement events, acknowledge purchases, theme a splash screen
 * and start emoji initialization on a background thread.
 */
package app.version;

import util.ArrayIterators;

import app.ui.binding.BaseLoginBinding;
import app.ui.binding.DataBindingBase;
import app.ui.binding.FormEditBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.FormBinding3;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.SearchBarBinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.garlador.client.billing.GoogleBillingHelper;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.pet.AllPetsActivity;
import com.garlador.client.ui.testing.SetWeightWizardActivity;

import app.databinding.Refreshable;
import app.dateformat.ConfirmCallback;
import app.attrs2.ValueListener;
import app.view.InitCallback;
import app.util3.TextBindingAdapters;
import app.util3.LogEventTask;
import app.dispatch.TaskDispatcher;
import app.breed.BreedViewModel;
import app.breed.PetEditViewModel;
import app.breed.ViewActionConsumer;
import app.account.RegisterViewModel;
import app.aichat.AiChatViewModel;
import app.home.PetItem;
import app.notes.NoteEditViewModel;
import app.pet.ai.PetReminderHandler;
import app.pets2.PetRepository;
import app.model.ItemSource;
import app.model.ItemSourceImpl;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ObservableViewModel;
import app.settings.NotificationSettingsViewModel;
import app.work.NotificationSettings;
import app.device.tag.TagActivationViewModel;
import billing.BillingResult;
import app.platform.WinItemSource;
import app.bcs.SetWeightViewModel;
import app.init.Initializer;
import app.events.MeasurementListener;
import app.observer.ConsumerObserver;
import app.policies.ErrorPolicies;
import app.policy.ErrorPolicy;
import app.reactive.ApiObservable;
import operators.ResponseMapper;
import app.mainthread.MainScheduler;
import schedulers.IoScheduler;
import app.emoji.NamedThreadFactory;
import app.emoji.ResourceHolder;
import app.core.ScrollTask;
import app.result.ResultListener;
import app.measurement.AppInfo;
import app.measurement.EventLogger;
import app.measurement.MeasurementService;
import app.measurement.MeasurementState;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;

public class DelegateHolder implements Refreshable, Initializer, ConfirmCallback, EventLogger, ResourceHolder, ValueListener {

    public static volatile DelegateHolder instance;
    /**
     * Selects the branch in refresh; every other method ignores it.
     */
    public final int kind;
    /**
     * Its runtime type is set by the constructor and must match whichever method is called later,
     * since each method casts it without checking.
     */
    public Object target;

    /**
     * The flag is not stored, and target starts null.
     */
    public DelegateHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public DelegateHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10 gets an empty HashMap; every other kind gets an empty HashSet.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new HashMap();
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Keeps its own copy of the mappings, so later edits to the caller's Bundle do not change what
     * the notification getters read; a null Bundle fails at once.
     */
    public DelegateHolder(Bundle data) {
        this.kind = 7;
        if (data != null) {
            this.target = new Bundle(data);
        } else {
            throw new NullPointerException("data");
        }
    }

    /**
     * Keeps the application context rather than the context passed in.
     */
    public DelegateHolder(Context context) { this.kind = 17; this.target = context.getApplicationContext(); }

    /**
     * Returns normally only for an empty list; if the list has any element, it throws the
     * exception built from the iterator.
     */
    public static void assertEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw ArrayIterators.unexpectedElement(iterator);
        }
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // Only the exact string "1" counts, under either key form, so "true" returns false here
        // even though getBooleanParam would accept it.
        if (!"1".equals(bundle.getString("gcm.n.e")) && !"1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Recurses into subdirectories except those whose names start with a dot, and keeps files
     * whose lower-cased name ends in a font extension. For example, "Arial.TTF" is added but
     * "fonts.ttf" is skipped. A non-directory or a failed listing adds nothing.
     */
    public static void collectFontFiles(File directory, ArrayList<URI> fonts) {
        if (!directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        int count = files.length;
        for (int i = 0; i < count; i++) {
            File file = files[i];
            if (file.isDirectory()) {
                String name = file.getName();
                if (!name.startsWith(".")) {
                    collectFontFiles(file, fonts);
                }
            } else {
                String lowerCaseName = file.getName().toLowerCase(Locale.US);
                if ((lowerCaseName.endsWith(".ttf") || lowerCaseName.endsWith(".otf") || lowerCaseName.endsWith(".pfb") || lowerCaseName.endsWith(".ttc")) && !lowerCaseName.startsWith("fonts.")) {
                    fonts.add(file.toURI());
                }
            }
        }
    }

    /**
     * Used only to shorten keys in log messages, e.g. "gcm.n.icon" becomes "icon"; keys in the
     * "gcm.notification." form pass through unchanged.
     */
    public static String stripPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key = key.substring(6);
        }
        return key;
    }

    @Override
    public void refresh() {
        // Each case reads the current widget value and pushes it into the binding's view model,
        // and does nothing when no view model is bound.
        switch (kind) {
            case 1: {
                SearchBarBinding binding = (SearchBarBinding) target;
                String text = TextBindingAdapters.getText(binding.editText);
                AiChatViewModel viewModel = binding.data;
                // Comparing first avoids a change notification when the stored text already
                // matches.
                if ((viewModel != null) && !Objects.equals(viewModel.inputText, text)) {
                    viewModel.inputText = text;
                    viewModel.notifyChange(193);
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                FormBinding3 binding = (FormBinding3) target;
                String text = TextBindingAdapters.getText(binding.nameInput);
                NoteEditViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setCustomTypeName(text);
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                NotificationSettingsBinding binding = (NotificationSettingsBinding)target;
                boolean checked = binding.systemSwitch.isChecked();
                NotificationSettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    Boolean enableSystem = viewModel.settings.enableSystem;
                    // Saves only when the stored flag is unknown or differs from the switch; the
                    // new settings object carries just the switch state.
                    if ((enableSystem == null) || (checked != enableSystem.booleanValue())) {
                        NotificationSettings settings = new NotificationSettings();
                        settings.enableSystem = checked;
                        viewModel.saveSettings(settings, 124);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                BaseLoginBinding binding = (BaseLoginBinding) target;
                String mInputText = TextBindingAdapters.getText(binding.mInputText);
                RegisterViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setPassword(mInputText);
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                FormEditBinding binding = (FormEditBinding) target;
                String text = TextBindingAdapters.getText(binding.nameInput);
                TagActivationViewModel viewModel = binding.viewModel;
                if ((viewModel != null) && !viewModel.codeSegment3.equals(text)) {
                    viewModel.codeSegment3 = text;
                    viewModel.notifyChange(63);
                    viewModel.updateReady();
                    return;
                } else {
                    return;
                }
            }
            // Any kind other than 1 to 5 lands here, so target must then be a binding whose
            // firstView is a TextInputEditText.
            default: {
                DataBindingBase binding;
                binding = (DataBindingBase) target;
                String text = TextBindingAdapters.getText((TextInputEditText)binding.firstView);
                PetEditViewModel viewModel = (PetEditViewModel)binding.viewModel;
                if ((viewModel != null)) {
                    viewModel.onColorChanged(text);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void onValueChanged(float value) {
        int defaultIndex = SetWeightWizardActivity.defaultIndex;
        SetWeightViewModel item;
        // Acts only when the slider value differs from the stored one. With a known myWeight it
        // also shows the signed difference: value 12.5 and myWeight 10.0 give 2.5, formatted by
        // numberFormat.
        if (((SetWeightViewModel)((SetWeightWizardActivity)target).viewModel).combineWeight.floatValue() != value) {
            item = (SetWeightViewModel)((SetWeightWizardActivity)target).viewModel;
            item.combineWeight = value;
            Float myWeight = item.myWeight;
            if (myWeight != null) {
                double difference = value - myWeight;
                item.setWeightText(item.numberFormat.format(difference));
            }
            item.notifyChange(69);
        }
    }

    @Override
    public void onPositive() {}

    /** The pets list's delete dialog labels its negative button Delete. */
    @Override
    public void onNegative() {
        AllPetsActivity activity = (AllPetsActivity)target;
        ItemViewHolder petCard = activity.petCard;
        // With no selected card, the dialog result is ignored.
        if (petCard != null) {
            ObservableViewModel viewModel = (BreedViewModel)activity.viewModel;
            View root = ((RecyclerBinding)activity.binding).root;
            PetItem item = (PetItem)petCard.item;
            viewModel.getClass();
            PetRepository repository = PetRepository.getInstance();
            Long petId = item.pet.getPetId();
            repository.getClass();
            // Sends a body of the form {"petId": id} on the IO scheduler and delivers the mapped
            // result on the main thread to a TaskDispatcher; errors go to a ViewActionConsumer
            // under the default policy.
            JsonObject body = new JsonObject();
            body.addProperty("petId", petId);
            io.reactivex.Single request = repository.api.requestForPet(body).subscribeOn(IoScheduler.INSTANCE);
            PetReminderHandler handler = new PetReminderHandler(11, petId);
            ErrorPolicy errorPolicy = ErrorPolicies.DEFAULT;
            io.reactivex.Observable observable = (new ResponseMapper(request, handler, errorPolicy)).observeOn(MainScheduler.get());
            ConsumerObserver observer = new ConsumerObserver(new TaskDispatcher(viewModel, item, root, 12), new ViewActionConsumer(root, 1), errorPolicy);
            observable.subscribe(observer);
            viewModel.disposables.add(observer);
        }
    }

    @Override
    public void logEvent(String appId, String name, Bundle params) {
        // A non-empty appId queues a LogEventTask on the service executor. A null or empty appId
        // drops the event and warns through the state's logger, or drops it silently when there is
        // no state.
        boolean empty = TextUtils.isEmpty(appId);
        MeasurementService service = (MeasurementService) this.target;
        if (!empty) {
            service.executor().post(new LogEventTask(this, appId, name, params));
            return;
        }

        MeasurementState state = service.state;
        if (state != null) {
            AppInfo info = state.info;
            MeasurementState.reportMissingAppId(info);
            info.logger.warn(name, "AppId not known when logging event");
        }
    }

    /**
     * Replaces any listener previously held in the AtomicReference.
     */
    @Override
    public void setResultListener(ResultListener listener) {
        ((AtomicReference)target).set(listener);
    }

    @Override
    public void init(InitCallback callback) {
        // Runs at most one worker thread, which the pool creates only when the task is submitted.
        // Because the core size is 0 and core timeout is allowed, the thread ends after 15 idle
        // seconds. The executor is passed to the task along with the callback.
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new ScrollTask(this, callback, executor, 9));
    }

    public ArrayList<URI> listFontFiles() {
        // Picks the directory source once, from the JVM vendor and then the OS name with Android
        // checked first, and caches it in target for later calls.
        if ((ItemSource) target == null) {
            Object source;
            String os;
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                source = new ItemSourceImpl(0);
            } else {
                os = System.getProperty("os.name");
                if (os.startsWith("Windows")) {
                    source = new WinItemSource(2);
                } else if (os.startsWith("Mac")) {
                    source = new ItemSourceImpl(1);
                } else if (os.startsWith("OS/400")) {
                    source = new ItemSourceImpl(2);
                } else {
                    source = new ItemSourceImpl(3);
                }
            }
            target = source;
        }
        ArrayList<File> directories = ((ItemSource) target).getItems();
        // Returns an empty list when no directory holds a matching file.
        ArrayList<URI> fonts = new ArrayList();
        Iterator iterator = directories.iterator();
        while (iterator.hasNext()) {
            collectFontFiles((File) iterator.next(), fonts);
        }
        return fonts;
    }

    public Object[] getLocArgs(String key) {
        // Turns each array element into a string with optString, e.g. [1,"a"] gives {"1","a"}; a
        // missing or malformed array gives null.
        JSONArray array = getJsonArrayParam(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }

        int length = array.length();
        String[] args = new String[length];

        for (int i = 0; i < length; ++i) {
            args[i] = array.optString(i);
        }

        return args;
    }

    public String getLocKey(String key) {
        return getParam(key.concat("_loc_key"));
    }

    public boolean getBooleanParam(String key) {
        String value = getParam(key);
        // Accepts "1" or any letter case of "true"; a missing key yields false because
        // Boolean.parseBoolean(null) is false.
        if (!"1".equals(value) && !Boolean.parseBoolean(value)) {
            return false;
        }

        return true;
    }

    public Long getEventTime() {
        // Returns null when the value is missing, empty or not a valid long; only the last case is
        // logged.
        String value = getParam("gcm.n.event_time");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + value + ") into a long");
            }
        }
        return null;
    }

    public Integer getIntParam(String key) {
        // Follows the same rules as getEventTime but for any key and an int: "42" gives 42, and
        // "4.2" gives null with a warning.
        String value = getParam(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int");
            }
        }

        return null;
    }

    public int[] getLightSettings() {
        JSONArray array = getJsonArrayParam("gcm.n.light_settings");
        if (array == null) {
            return null;
        }

        int[] settings = new int[3];

        try {
            // Requires exactly three entries: a colour string for Color.parseColor, then two
            // numbers read with optInt, which gives 0 for a non-numeric entry. A colour string
            // that Color.parseColor cannot parse raises IllegalArgumentException, which the second
            // catch logs along with its message.
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            } else {
                int color = Color.parseColor(array.optString(0));
                if (color == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                } else {
                    settings[0] = color;
                    settings[1] = array.optInt(1);
                    settings[2] = array.optInt(2);
                    return settings;
                }
            }
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings");
        }

        return null;
    }

    public String getLocalizedString(Resources resources, String packageName, String key) {
        // A literal value under key wins. Otherwise the "_loc_key" entry names a string resource,
        // which is formatted with the "_loc_args" array when one is present. For example, with no
        // "gcm.n.title" but "gcm.n.title_loc_key" set to "greeting", the resource named greeting
        // is returned.
        String value = getParam(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }

        value = getLocKey(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        int identifier = resources.getIdentifier(value, "string", packageName);
        // An identifier of 0 means getIdentifier found no such resource.
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }

        Object[] args = getLocArgs(key);
        if (args == null) {
            return resources.getString(identifier);
        }

        // If the format string needs more arguments than were supplied, the method returns null
        // instead of throwing.
        try {
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
        }

        return null;
    }

    public JSONArray getJsonArrayParam(String key) {
        String value = getParam(key);
        // Missing, empty and malformed values all give null; only the malformed case is logged.
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default");
            }
        }
        return null;
    }

    // Looks up the key, falling back to its "gcm.notification." form when only that one is present.
    public String getParam(String key) {
        Bundle data = (Bundle) this.target;
        // A key absent under both forms falls through to getString, which returns null for it.
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (data.containsKey(altKey)) {
                key = altKey;
            }
        }
        return data.getString(key);
    }

    public long[] getVibrateTimings() {
        JSONArray array = getJsonArrayParam("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }

        long[] result;
        try {
            // At least two entries are required: [0,200,100] gives {0,200,100}, while [500] is
            // rejected. Non-numeric entries become 0 through optLong.
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }

            int length = array.length();
            long[] timings = new long[length];

            for (int i = 0; i < length; ++i) {
                timings[i] = array.optLong(i);
            }

            result = timings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        }

        return result;
    }

    /**
     * One TypedValue is reused, so each resolveAttribute result must be used before the next call
     * replaces it.
     */
    public void applyThemeAttrs() {
        TypedValue value;
        value = new TypedValue();
        Resources.Theme theme;
        (theme = ((SplashActivity)this.target).getTheme()).resolveAttribute(2130970190, value, true);
        if (theme.resolveAttribute(2130970188, value, true)) {
            theme.getDrawable(value.resourceId);
        }

        theme.resolveAttribute(2130969860, value, true);
        this.applyOverlayTheme(theme, value);
    }

    public void applyOverlayTheme(Resources.Theme theme, TypedValue value) {
        // Changes the activity theme only when the attribute resolves to a non-zero resource id.
        if (theme.resolveAttribute(2130969712, value, true) && value.resourceId != 0) {
            ((SplashActivity)this.target).setTheme(value.resourceId);
        }
    }

    public void onPurchasesUpdated(g5.a_2 result, List<Purchase> purchases) {
        // Acknowledges each purchase in list order, and only when result.c is 0 and the list is
        // non-null.
        if (result.c == 0 && purchases != null) {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
                GoogleBillingHelper.acknowledgePurchase((GoogleBillingHelper) this.target, (Purchase) iterator.next());
            }
        }
    }

    public Bundle stripExtras() {
        // Removes keys from a copy while iterating the original's key set, so the set being
        // iterated is never modified. The result keeps only "from" and keys starting with
        // "google.c.a.".
        Bundle newBundle = new Bundle((Bundle)this.target);
        Iterator it = ((Bundle)this.target).keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                newBundle.remove(key);
            }
        }

        return newBundle;
    }

    public void registerEventListener(MeasurementListener listener) {
        g0_2 measurement = (g0_2)this.target;
        e0_2 wrapper;
        // Runs the duplicate check and the insertion under one lock on the list, so two threads
        // cannot both add the same listener.
        synchronized(measurement.e) {
            for(int i = 0; i < measurement.e.size(); ++i) {
                if (listener.equals(((Pair)measurement.e.get(i)).first)) {
                    // A listener that is already present is reported, and nothing is added or
                    // registered.
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }

            wrapper = new e0_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }

        // Tries direct registration first. When measurement.i is null, or the call throws one of
        // the listed exceptions, the wrapper is passed to measurement.f inside an o0_2 instead.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }

        measurement.f(new o0_2(measurement, wrapper));
    }
}
