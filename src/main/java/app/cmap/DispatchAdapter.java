/*
 * One adapter stands in for many callback and helper interfaces, and each method casts the shared
 * target field to the type that method needs. Only the methods that match how target was filled
 * can work. The two-argument constructor wraps an existing object. The kind-only constructor
 * builds target itself: a HashMap of DictEntry values read by getEntry, getNumber, getBoolean and
 * the list getters, a four-byte ByteBuffer for update, an ArrayList of TypePair for
 * getMatchingClasses, a TaskDispatcher, or a main-thread Handler. The kind field also picks the
 * branch taken in refresh and toString. Calling a method whose cast does not match the target
 * throws ClassCastException.
 */
package app.cmap;

import app.account.RegisterViewModel;
import app.account2.AddressEditViewModel;
import app.address.AddressHolder;
import app.attrs2.ValueListener;
import app.bcs.SetWeightGoalViewModel;
import app.breed.PetEditViewModel;
import app.cache.ValueConverter;
import app.callback.CheckedChangeCallback;
import app.view.ViewCompatHelper;
import app.databinding.Refreshable;
import app.delegate.Delegate;
import app.device.tag.TagActivationViewModel;
import app.feedback.TaskDispatcher;
import app.json.GsonHolder;
import app.network.BaseBinding;
import app.network.NetworkListener;
import app.handler.MainHandler;
import app.pending.Cancelable;
import app.pets2.UserRepository;
import app.provider.AppDelegate;
import app.provider.CallbackQueue;
import app.provider.Provider;
import app.registry.TypePair;
import app.service.ServiceException;
import app.settings.NotificationSettingsViewModel;
import app.task.AppSetIdTask;
import app.task.ResultCallback;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.EditFormBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.FormEditBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.util.ResourceHolder;
import com.google.android.gms.tasks.Tasks;
import app.util3.TextBindingAdapters;
import app.view.ViewCallback;
import app.work.NotificationSettings;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissDirection;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.garlador.client.ui.testing.BCSWeightGoalActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DispatchAdapter implements Refreshable, ResultCallback, Provider, JsonSerializationContext, JsonDeserializationContext, ValueConverter, BaseBinding, ViewCallback, ValueListener {
    // Selects which behaviour this instance provides.
    public final int kind;
    /**
     * Not final: clearListener replaces it with null, and the kind-only constructor leaves it null
     * for kind 12.
     */
    public Object target;

    /**
     * Stores a caller-supplied target without checking its type; each method does its own cast
     * later.
     */
    public DispatchAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        // target must be a CheckedChangeCallback whose binding slot holds the Application. Each
        // call builds a new AppDelegate.
        final Application application = (Application) ((CheckedChangeCallback) this.target).binding;
        return new AppDelegate(application);
    }

    /**
     * Feeds keyBytes into digest, then the integer as four big-endian bytes. A null value adds
     * nothing, not even the key. For example, key {1} with value 258 adds the bytes 01 00 00 01
     * 02.
     */
    @Override
    public void update(final byte[] keyBytes, final Object value, final MessageDigest digest) {
        final Integer integer = (Integer)value;
        if (integer == null) {
            return;
        }
        digest.update(keyBytes);
        // The same four-byte buffer is reused on every call, so writing and reading it happen
        // under one lock. Resetting position to 0 lets putInt write at index 0 again; without the
        // reset, a second call would overflow the buffer.
        synchronized ((ByteBuffer)this.target) {
            ((Buffer)this.target).position(0);
            digest.update(((ByteBuffer)this.target).putInt((int)integer).array());
        }
    }

    /**
     * Drops the listener held in target, so a dispatch that was rejected reports to no one.
     */
    public synchronized void clearListener() {
        this.target = null;
    }

    /**
     * Completes the AppSetIdTask held two levels down, inside the TaskDispatcher in target, with a
     * null result.
     */
    public void complete() {
        ((AppSetIdTask)((TaskDispatcher)this.target).target).setResult(null);
    }

    /**
     * Returns the entry's own values list, not a copy, when it holds at least one value. A missing
     * key or an empty list yields the given default.
     */
    public List getListOrDefault(final String s, final List list) {
        final DictEntry entry = this.getEntry(s);
        if (entry == null) {
            return list;
        }
        final List<Number> values = entry.values;
        if (values.isEmpty()) {
            return list;
        }
        return values;
    }

    /**
     * Delegates to the Gson instance in the GsonHolder target; the type argument decides the class
     * or generic type produced.
     */
    @Override
    public Object deserialize(final JsonElement jsonElement, final Type type) {
        return ((GsonHolder)this.target).gson.fromJson(jsonElement, type);
    }

    /**
     * Asks the SwipeDismissBehavior whether view may be dismissed. If so, it shifts the view one
     * full width sideways, makes it transparent and returns true.
     */
    @Override
    public boolean canSwipeDismiss(final View view) {
        final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        final boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        if (canDismiss) {
            final WeakHashMap viewMap = ViewCompatHelper.viewMap;
            // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL. The view moves left when
            // SwipeDismissDirection.get gives 0 in a right-to-left layout or 1 in a left-to-right
            // one, and moves right otherwise. For example, a 300-pixel view with direction 1 in a
            // left-to-right layout moves by -300.
            final boolean layoutRtl = view.getLayoutDirection() == 1;
            final boolean dismissToLeft = SwipeDismissDirection.get(swipeDismissBehavior) == 0 && layoutRtl
                    || SwipeDismissDirection.get(swipeDismissBehavior) == 1 && !layoutRtl;
            int width;
            if (dismissToLeft) {
                width = -view.getWidth();
            }
            else {
                width = view.getWidth();
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    /**
     * Forwards the failure unchanged to the NetworkListener held in target.
     */
    @Override
    public void onFailure(final String key, final int code, final IOException exception, final byte[] data, final Map headers) {
        ((NetworkListener) this.target).handleFailure(key, code, exception, data, headers);
    }

    /**
     * Reads the first value under key s as a flag: Integer 0 gives FALSE and Integer 1 gives TRUE.
     * A missing key or empty list gives FALSE without logging. Any other value, such as Double 1.0
     * or Integer 2, logs a warning and also gives FALSE.
     */
    public Boolean getBoolean(final String s) {
        final DictEntry entry = this.getEntry(s);
        final Boolean defaultValue = Boolean.FALSE;
        if (entry == null) {
            return defaultValue;
        }
        final List<Number> values = entry.values;
        if (values.isEmpty()) {
            return defaultValue;
        }
        final Number number = values.get(0);
        if (number instanceof Integer) {
            final int intValue = number.intValue();
            if (intValue == 0) {
                return defaultValue;
            }
            if (intValue == 1) {
                return Boolean.TRUE;
            }
        }
        Log.w("PdfBox-Android", "Expected boolean, got " + number + ", returning default " + defaultValue);
        return defaultValue;
    }

    /**
     * Returns a new list of running totals and leaves the entry's own values untouched; for
     * example, [10, 5, 3] becomes [10, 15, 18]. A missing or empty entry gives null, not an empty
     * list.
     */
    public List getCumulativeIntegers(final String s) {
        final DictEntry entry = this.getEntry(s);
        if (entry == null) {
            return null;
        }
        final List<Number> values = entry.values;
        if (values.isEmpty()) {
            return null;
        }
        final ArrayList<Number> list = new ArrayList<Number>(values);
        // Element i becomes the already-summed element i-1 plus the original element i, so one
        // pass is enough. The sums use intValue, so fractional parts are dropped from the second
        // element on, while the first element keeps its original Number type.
        for (int i = 1; i < list.size(); ++i) {
            list.set(i, list.get(i - 1).intValue() + list.get(i).intValue());
        }
        return list;
    }

    /**
     * Requires a HashMap target, as built by the kind-only constructor for any kind other than 10,
     * 11, 12, 14 and 17. Unknown keys give null.
     */
    public DictEntry getEntry(final String s) {
        return (DictEntry) ((HashMap) this.target).get(s);
    }

    /**
     * Returns the first stored value through DictEntry.getValue(0), or defaultValue when the key
     * is missing or has no values.
     */
    public Number getNumber(final String s, final Number defaultValue) {
        final DictEntry entry = this.getEntry(s);
        if (entry != null && !entry.values.isEmpty()) {
            return entry.getValue(0);
        }
        return defaultValue;
    }

    /**
     * Finds the classes under targetClass that clazz can reach. If clazz is already assignable to
     * targetClass, the result is just targetClass and the pairs are not consulted. Otherwise each
     * TypePair, in list order, adds its toClass when its fromClass accepts clazz and toClass is a
     * subtype of targetClass; a toClass already in the list is skipped. For example, with a pair
     * from Integer to String, asking for Integer and CharSequence yields [String]. The method
     * locks on this instance.
     */
    public synchronized ArrayList getMatchingClasses(final Class clazz, final Class targetClass) {
        final ArrayList<Class> list = new ArrayList<Class>();
        if (targetClass.isAssignableFrom(clazz)) {
            list.add(targetClass);
            return list;
        }
        for (final TypePair typePair : (ArrayList<TypePair>) this.target) {
            if (typePair.fromClass.isAssignableFrom(clazz) && targetClass.isAssignableFrom(typePair.toClass) && !list.contains(typePair.toClass)) {
                list.add(typePair.toClass);
            }
        }
        return list;
    }

    /**
     * Each kind reads one bound input widget and pushes its value into the binding's view model.
     * Nothing happens when the binding has no view model yet.
     */
    @Override
    public void refresh() {
        switch (this.kind) {
            // Updates codeSegment1 only when the text differs, so an unchanged value triggers
            // neither the change notification nor updateReady.
            case 4: {
                final FormEditBinding binding = (FormEditBinding) this.target;
                final String text = TextBindingAdapters.getTextString(binding.emailInput);
                final TagActivationViewModel viewModel = binding.viewModel;
                if (viewModel != null && !viewModel.codeSegment1.equals(text)) {
                    viewModel.codeSegment1 = text;
                    viewModel.notifyChange(61);
                    viewModel.updateReady();
                    return;
                }
                break;
            }
            // Hands the text of passwordInput to setEmail on every refresh; there is no equality
            // check at this level.
            case 3: {
                final AccountFormBinding binding = (AccountFormBinding) this.target;
                final String text = TextBindingAdapters.getTextString(binding.passwordInput);
                final RegisterViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setEmail(text);
                    return;
                }
                break;
            }
            // Saves only when the stored enableDevice is null or differs from the switch state.
            // The new NotificationSettings has only enableDevice set here.
            case 2: {
                final NotificationSettingsBinding binding = (NotificationSettingsBinding) this.target;
                final boolean checked = binding.deviceSwitch.isChecked();
                final NotificationSettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final Boolean enableDevice = viewModel.settings.enableDevice;
                    if (enableDevice != null) {
                        if (checked == enableDevice) {
                            return;
                        }
                    }
                    final NotificationSettings notificationSettings = new NotificationSettings();
                    notificationSettings.enableDevice = checked;
                    viewModel.saveSettings(notificationSettings, 116);
                    return;
                }
                break;
            }
            // Null text is ignored. The zip value changes, with a notification, only when the text
            // differs from the stored value.
            case 1: {
                final EditFormBinding binding = (EditFormBinding) this.target;
                final String text = TextBindingAdapters.getTextString(binding.zipInput);
                final AddressEditViewModel viewModel = binding.viewModel;
                if (viewModel != null && text != null) {
                    final AddressHolder.AddressDetail address = viewModel.address;
                    if (!text.equals(address.zip)) {
                        address.zip = text;
                        viewModel.notifyChange(253);
                        return;
                    }
                    break;
                }
                break;
            }
            // Any kind other than 1 to 4 lands here and forwards the text, including null, to
            // onWeightChanged.
            default: {
                final FormBinding2 binding = (FormBinding2) this.target;
                final String text = TextBindingAdapters.getTextString(binding.textInput);
                final PetEditViewModel viewModel = binding.mPresenter;
                if (viewModel != null) {
                    viewModel.onWeightChanged(text);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Passes successful and cancelled tasks through unchanged. A ServiceException with status code
     * 17, 43001, 43002 or 43003 returns a new task from the ResourceHolder inside the
     * UserRepository target. Codes 43000 and 15 become an already-failed task carrying a readable
     * message. Any other code, or any other exception type, returns the original failed task.
     */
    @Override
    public Object handleTaskResult(final AppSetIdTask appSetIdTask) {
        final UserRepository userRepository = (UserRepository) this.target;
        if (appSetIdTask.isSuccessful()) {
            return appSetIdTask;
        }
        if (appSetIdTask.canceled) {
            return appSetIdTask;
        }
        final Exception exception = appSetIdTask.getException();
        if (exception instanceof ServiceException) {
            switch (((ServiceException)exception).status.statusCode) {
                case 43002:
                case 43003:
                case 43001:
                case 17: {
                    final ResourceHolder resourceHolder = (ResourceHolder) userRepository.target;
                    return resourceHolder.getAppSetIdTask();
                }
                case 43000: {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                case 15: {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return appSetIdTask;
    }

    /**
     * Installs the new delegate, then cancels every pending Cancelable in list order before
     * clearing the list, so no pending item is dropped without being cancelled. Finally it forgets
     * any saved state.
     */
    public void resetState(final Delegate delegate) {
        final CallbackQueue state = (CallbackQueue) this.target;
        state.delegate = delegate;
        final Iterator<Cancelable> iterator = ((LinkedList)state.pending).iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        ((LinkedList)state.pending).clear();
        state.savedState = null;
    }

    /**
     * Formats value with the activity's numberFormat. Only when that text differs from weightInput
     * does it store the text and raise both change notifications, so repeating a value causes no
     * notifications.
     */
    @Override
    public void onValueChanged(final float value) {
        final int defaultIndex = BCSWeightGoalActivity.defaultIndex;
        final BCSWeightGoalActivity bcsWeightGoalActivity = (BCSWeightGoalActivity) this.target;
        final SetWeightGoalViewModel setWeightGoalViewModel = (SetWeightGoalViewModel) bcsWeightGoalActivity.viewModel;
        final String format = bcsWeightGoalActivity.numberFormat.format(value);
        if (!format.equals(setWeightGoalViewModel.weightInput)) {
            setWeightGoalViewModel.weightInput = format;
            setWeightGoalViewModel.notifyChange(372);
            setWeightGoalViewModel.notifyChange(114);
        }
    }

    /**
     * Builds a Gson tree from the runtime class of o; the two-argument overload below uses the
     * given type instead.
     */
    @Override
    public JsonElement serialize(final Object o) {
        return ((GsonHolder)this.target).gson.toJsonTree(o);
    }

    /**
     * Kind 0 prints the target, normally the entry map, inside brackets; every other kind falls
     * back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: {
                final StringBuilder builder = new StringBuilder();
                builder.append(DispatchAdapter.class.getName());
                builder.append("[entries=");
                builder.append(this.target);
                builder.append("]");
                return builder.toString();
            }
        }
    }

    @Override
    public JsonElement serialize(final Object o, final Type type) {
        return ((GsonHolder)this.target).gson.toJsonTree(o, type);
    }

    /**
     * Builds its own target from kind: 10 gets a four-byte ByteBuffer for update, 11 an empty list
     * for getMatchingClasses, 12 no target at all, 14 a TaskDispatcher created with 15, 17 a
     * Handler on the main looper, and any other kind an empty HashMap for the entry getters.
     */
    public DispatchAdapter(final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.target = new HashMap();
                break;
            }
            case 10: {
                this.target = ByteBuffer.allocate(4);
                break;
            }
            case 11: {
                this.target = new ArrayList();
                break;
            }
            case 12: {
                break;
            }
            case 14: {
                this.target = new TaskDispatcher(15);
                break;
            }
            case 17: {
                // Aims for an asynchronous Handler on the main looper. API 28 and later use
                // MainHandler.createAsyncHandler; earlier releases call the three-argument Handler
                // constructor reflectively, passing true as the boolean.
                final Looper mainLooper = Looper.getMainLooper();
                Handler target = null;
                createHandler: {
                    if (Build.VERSION.SDK_INT >= 28) {
                        target = MainHandler.createAsyncHandler(mainLooper);
                        break createHandler;
                    }
                    try {
                        target = (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    }
                    catch (InstantiationException | NoSuchMethodException | IllegalAccessException ex) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", (Throwable)ex);
                        target = new Handler(mainLooper);
                    }
                    catch (InvocationTargetException ex2) {
                        final Throwable cause = ex2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException)cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error)cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = target;
                break;
            }
        }
    }
}
