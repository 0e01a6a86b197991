/*
 * Implements ten callback interfaces in one class and picks its behaviour from two fields: kind,
 * fixed at construction, and target, an untyped object that each callback casts to the type it
 * needs. Callers build one instance per use and give it the target and kind that the callback
 * expects. A callback run with a non-null target of another type fails with ClassCastException.
 * Only refresh and onGranted switch on kind. The other callbacks either rely only on the cast of
 * target or do nothing. The static shared instance is built through the no-argument constructor,
 * so it suits only callbacks that expect the target that constructor creates.
 */
package garlador.callbacks;

import app.ui.binding.SettingsItemBinding;
import app.ui.binding.BusinessCardEditBinding;
import app.ui.binding.ProfileFieldsBinding;
import app.ui.binding.PetFormBinding3;
import app.ui.binding.InputFormBinding2;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.TagEditBinding;

import app.garlador.ui.SortComparator;

import listeners.TaskListener;

import app.dateformat.LocationHelper;
import app.dateformat.ConfirmCallback;

import app.account.LoginViewModel2;
import app.account.ChangePasswordViewModel;
import app.account.RegisterViewModel;

import providers.Provider;
import providers.ProviderFactory;
import providers.SettingsProvider;


import app.util3.TextBindingAdapters;

import functions.Consumer2;

import android.util.Log;
import android.view.Window;

import tasks.AppSetIdTask;

import crashreport.CrashController;
import crashreport.CrashHandlerCallable;
import crashreport.DeviceConverter;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.ui.pet.PetGroomingActivity;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.databinding.Refreshable;

import compat.ActionBarHost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import menu.MenuBuilderRef;
import menu.MenuCallback;

import widget.PageListener;

import app.vip.ActionDelegate;

import app.cmap.PermissionCallback;

import app.device.tag.TagEditViewModel;

import app.breed.PetEditViewModel;

import app.billing.BillingView;
import app.billing.BillingBase;

import app.account2.AddressEditViewModel;

import businesscard.BusinessCardEditViewModel;

import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.moments.internal.DataObserver;
import app.async.ActionHandler;
import observers.ResultObserver;

import app.work.TaskDispatcher;

import app.glide.ApiClients;

import app.api.NotificationApi;


public class MultiCallback implements Refreshable,
        PermissionCallback, Provider, Consumer2, ConfirmCallback,
        BillingView, MenuCallback, PageListener, TaskListener, listener.ColorPickerListener {
    /**
     * Each callback casts this to its own expected type, such as a binding, an activity, a factory
     * or a crash controller. It must hold the matching object before that callback fires. It is
     * not final, so it can be replaced after construction.
     */
    public Object target;
    /**
     * Chooses the variant in refresh and onGranted. In refresh, every value outside 1 to 5 goes to
     * the business-card branch. In onGranted, every value other than 20 goes to the walk screen.
     */
    public final int kind;

    /**
     * Leaves target null, so only callbacks that never read target are usable until target is
     * assigned.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Sets kind and target together, which is the normal way to build a callback whose method
     * casts target.
     */
    public MultiCallback(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    /**
     * This field is public and mutable, so code outside getInstance can replace or clear the
     * shared instance; getInstance builds a new one only while it is null.
     */
    public static MultiCallback instance;

    /**
     * Built lazily on first call through the no-argument constructor, so the shared instance
     * always has kind 0 and a NotificationApi target.
     */
    public static MultiCallback getInstance() {
        // The unlocked test skips the lock once the instance exists. The second test inside the
        // lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    instance = new MultiCallback();
                }
            }
        }
        return instance;
    }

    @Override
    public Object get() {
        // Delegates to a ProviderFactory held in target. A null target ends in
        // IllegalStateException. A non-null target of another type fails earlier, at the cast.
        ProviderFactory factory = (ProviderFactory)target;
        if (factory == null) {
            throw new IllegalStateException();
        }
        return factory.get();
    }

    /**
     * Building this instance also calls into ApiClients to create the API proxy, so the first
     * getInstance call pays that cost.
     */
    public MultiCallback() {
        kind = 0;
        target = (NotificationApi) ApiClients.getApi().create(NotificationApi.class);
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be an Object array. The length check runs before any element is read
        // or cast.
        Object[] array = (Object[]) obj;

        if (array.length != 3) {
            throw new IllegalArgumentException("Array of size " + 3 + " expected but got " + array.length);
        }

        Object t1 = array[0];
        Object t2 = array[1];
        Object t3 = array[2];

        ((TaskDispatcher) target).getClass();

        // Each element must be a List. A null element passes the cast but then fails in
        // ArrayList.addAll with NullPointerException.
        List list1 = (List) t1;
        List list2 = (List) t2;
        List list3 = (List) t3;
        // A fresh list is built, so the three inputs are left unchanged. For example, lists of
        // sizes 2, 0 and 3 give one list of 5 elements.
        ArrayList resultList = new ArrayList<>();

        resultList.addAll(list1);
        resultList.addAll(list2);
        resultList.addAll(list3);

        // Sorting runs after all three lists are appended. Because List.sort is stable, elements
        // the comparator treats as equal keep their appended order, with the first list's elements
        // first.
        resultList.sort(new SortComparator(8));

        return resultList;
    }

    @Override
    public void refresh() {
        // Copies one widget value from a data binding into its view model, with the branch chosen
        // by kind. Each branch checks the view model for null, so a binding with no model bound
        // does nothing.
        switch (kind) {
            case 1:{
                // The target must be a LoginFormBinding2 even though the variable has its
                // supertype. The password is written only when the text differs, so repeated
                // refreshes with the same text do not re-run validate or notify.
                LoginFormBinding binding = (LoginFormBinding2)target;

                String newValue = TextBindingAdapters.getText(binding.confirmInput);
                ChangePasswordViewModel viewModel = binding.presenter;
                if (viewModel != null && !viewModel.confirmPassword.equals(newValue)) {
                    viewModel.confirmPassword = newValue;
                    viewModel.validate();
                    viewModel.notifyChange(75);
                }
                break;
            }
            case 2: {
                TagEditBinding binding = (TagEditBinding)target;

                String newValue = TextBindingAdapters.getText(binding.nameInput);
                TagEditViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    TagEntity entity = viewModel.entity;
                    // The entity must be non-null here. notifyChange fires only when the new text
                    // differs from the stored contact name.
                    if (!newValue.equals(entity.getContactName())) {
                        entity.setContactName(newValue);
                        viewModel.notifyChange(211);
                    }
                }

                break;
            }
            case 3: {
                // Kind 3 forwards every refresh to onMarkChanged without comparing, so the view
                // model also receives repeated values.
                ProfileFieldsBinding profileFieldsBinding = (PetFormBinding3)target;

                String addressLineString = TextBindingAdapters.getText(profileFieldsBinding.address1Input);
                PetEditViewModel petEditViewModel = profileFieldsBinding.viewModel;
                if (petEditViewModel != null) {
                    petEditViewModel.onMarkChanged(addressLineString);
                }
                break;
            }
            case 4: {
                InputFormBinding2 inputFormBinding2 = (InputFormBinding2)target;

                // Kind 4 passes the code on every refresh without comparing it to the previous
                // value.
                String code = TextBindingAdapters.getText(inputFormBinding2.confirmInputEdit);
                RegisterViewModel registerViewModel = inputFormBinding2.mViewModel;
                if (registerViewModel != null) {
                    registerViewModel.setEmailCode(code);
                }
                break;
            }
            case 5: {
                SettingsItemBinding settingsItemBinding = (SettingsItemBinding)target;

                // Kind 5 reads a checkbox state instead of text and hands it to setSubscribed.
                boolean checked = settingsItemBinding.checkBox.isChecked();
                LoginViewModel2 loginViewModel2 = settingsItemBinding.viewModel;
                if (loginViewModel2 != null) {
                    loginViewModel2.setSubscribed(checked);
                }
                break;
            }
            default: {
                // Every kind outside 1 to 5 lands here, including 0 from the no-argument
                // constructor.
                BusinessCardEditBinding businessCardEditBinding = (BusinessCardEditBinding)target;

                String phoneString = TextBindingAdapters.getText(businessCardEditBinding.nameSuffixEdit);
                BusinessCardEditViewModel businessCardEditViewModel = businessCardEditBinding.viewModel;
                // A null stored nameSuffix counts as a change, because equals is called on the new
                // text.
                if (businessCardEditViewModel != null && !phoneString.equals(businessCardEditViewModel.card.nameSuffix)) {
                    businessCardEditViewModel.card.nameSuffix = phoneString;
                    businessCardEditViewModel.notifyChange(323);
                }
            }
        }
    }

    @Override
    public void onDenied(ArrayList arrayList, ArrayList arrayList2){
        // reads the mode only; nothing is done with the lists
        int mode = kind;
    }
    private void reloadLists(ArrayList upcomingList, ArrayList historyList) {
    }
    private void refreshLists(ArrayList upcomingList, ArrayList historyList) {
    }

    /**
     * The page listener callbacks do nothing; this class reacts to none of the state, selection or
     * scroll events.
     */
    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onSelected(int position) {

    }

    @Override
    public void onScrolled(int position, float f) {

    }

    @Override
    public void onPositive() {
        // Runs the grooming activity's superclass back-press handling through a static helper, so
        // target must be a PetGroomingActivity.
        PetGroomingActivity.callSuperBackPressed((PetGroomingActivity)target);
    }

    @Override
    public void onNegative() {
        // Cancel only closes the dialog; the screen stays open.
    }

    @Override
    public void onLoading() {
        // Uses the static shared billing helper; neither target nor kind is read.
        BillingBase.helper.startConnection();
    }

    @Override
    public void onError2(String message) {
        // Builds a receipt request from the message and runs it on the IO scheduler. The result is
        // delivered on the main scheduler to a ResultObserver that wraps this instance in a
        // DataObserver alongside an ActionHandler.
        ActionDelegate.getInstance().buildReceiptRequest(message)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(MainScheduler.get())
                .subscribe(
                        new ResultObserver(
                                0,
                                new DataObserver(this, 19),
                                new ActionHandler(16)
                        )
                );
    }

    @Override
    public void onGranted(ArrayList obj) {
        // The granted list is not read. Kind 20 prepares the gift address screen, and every other
        // kind starts the sensors of the walk screen.
        switch (kind) {
            case 20: {
                // only touches the activity class
                int i = GiftAddressActivity.initialState;
                GiftAddressActivity giftAddressActivity = (GiftAddressActivity)target;
                ((AddressEditViewModel)giftAddressActivity.viewModel).saveEnabled.setValue(Boolean.TRUE);
                // The location client is created lazily and kept on the activity, so a later grant
                // reuses the same client.
                if (giftAddressActivity.locationClient == null) {
                    giftAddressActivity.locationClient = LocationHelper.getInstance();
                }

                // Starts updates with the activity's own callback, so location results go to the
                // activity and not to this object.
                giftAddressActivity.locationClient.start(giftAddressActivity.locationCallback);
                break;
            }
            default: {
                WalkMainActivity walkMainActivity = (WalkMainActivity)target;
                walkMainActivity.registerSensors();
                break;
            }
        }
    }

    @Override
    public void onProductsLoaded(ArrayList obj) {
        ArrayList productList = obj;
        PoopBagsSubscribeActivity activity = (PoopBagsSubscribeActivity)target;
        // The assignment and the price update run together on the UI thread, so updatePriceDisplay
        // always sees the list that was just set.
        activity.runOnUiThread(
                () -> {
                    activity.productList = productList;
                    activity.updatePriceDisplay();
                }
        );
    }

    /**
     * Both completion callbacks do nothing.
     */
    @Override
    public void onComplete() {}

    @Override
    public void onComplete2() {}


    @Override
    public boolean onOpenSubMenu(MenuBuilderRef menuBuilder) {

        // Forwards the submenu opening to the window callback of the ActionBarHost in target and
        // skips it when no callback is set. True is returned in both cases.
        Window.Callback callback = ((ActionBarHost) target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }

        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilderRef menuBuilder, boolean b) {
        // Closing is delegated to the host with the same menu; the boolean argument is not read.
        ActionBarHost overFlowMenuShowingCallback = (ActionBarHost) target;

        overFlowMenuShowingCallback.closeActionMenu(menuBuilder);
    }
    /**
     * Logs the crash, submits a report task to the controller's background worker, then blocks the
     * calling thread until DeviceConverter.await returns or fails.
     */
    public void handleUncaughtException(SettingsProvider relSettings, Thread thread, Throwable throwable) {
        CrashController crashlyticsController = (CrashController)target;

        // Locking on the controller means threads that crash at the same time are handled one
        // after another.
        synchronized(crashlyticsController) {
            String message = "Handling uncaught exception " + "\"" + throwable + "\"" + " from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so Log.d is called only when debug logging is enabled for that
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable)null);
            }

            // The timestamp is taken here and passed into the callable, so it marks when handling
            // began, not when the worker ran.
            long timeStamp = System.currentTimeMillis();
            AppSetIdTask appSetIdTask = crashlyticsController.backgroundWorker.submit(new CrashHandlerCallable(crashlyticsController, timeStamp, throwable, thread, relSettings));

            try {
                // A timeout and any other exception are both logged and swallowed, so this method
                // always returns normally after the wait.
                DeviceConverter.await(appSetIdTask);
            } catch (TimeoutException timeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable)null);
            } catch (Exception exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
            }
        }
    }
}
