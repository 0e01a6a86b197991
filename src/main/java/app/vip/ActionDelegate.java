/*
 * Bundles many unrelated callback and helper roles in one class: each method casts target to the
 * type it needs, so an instance only works for the methods that match the object it was built
 * around. The int constructor picks target from kind: 6 gives a small HashMap, 11 a node helper
 * chosen by SDK level, and any other value a VipApi client. refresh switches on kind to push one
 * edited view value back into its view model. getInstance keeps one lazily made kind-0 instance,
 * whose VipApi target serves buildReceiptRequest, and the stream readers pull big-endian values
 * and byte runs from an InputStream target.
 */
package app.vip;

import app.ui.binding.EditFormBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.AbstractEditBinding;
import app.ui.binding.ProgressEditBinding;
import app.ui.binding.AccountFormBinding;

import app.task.ActionRunnable;

import retrofit2.Converter;

import app.util3.RecognizedItem;
import app.util3.TextBindings;

import app.imageheader.DataReader;
import app.imageheader.EndOfStreamException;

import app.accessibility.NodeHelper;
import app.accessibility.NodeHelperApi26;
import app.accessibility.NodeInfo;

import app.breed.PetEditViewModel;

import okhttp3.ResponseBody;

import app.home.TabReselectListener;

import app.service.ServiceComponent;
import app.service.ServiceModule;

import app.ui3.PostListViewModel;

import app.databinding.Refreshable;
import app.glide.Callback;
import app.scan.ScanResult;
import app.glide.ApiClients;
import app.network.ResponseListener;
import api.VipApi;
import app.account2.AddressEditViewModel;
import app.address.AddressHolder;
import app.settings.NotificationSettingsViewModel;
import app.work.NotificationSettings;
import app.account.RegisterViewModel;
import app.garlador.ui.ObtaRioViewModel;
import device.DeviceUtil;
import app.dispatch4.DispatchHandler;
import app.navbar.OnItemListener;
import app.navbar.TabBarView;
import app.bottomnav.BottomTabBarView;

import android.app.Service;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.G3_2;
import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.art.ArtFragment;
import com.garlador.client.ui.setting.PersonalInfoActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import app.menu.MenuBuilderRef;
import app.menu.MenuCallback;

import app.fragment.ActivityRef;
import app.fragment.FragmentRef;

public class ActionDelegate implements Refreshable, Converter, DataReader, F3_2, Callback, ScanResult,
        ResponseListener, MenuCallback, app.dateformat.ConfirmCallback {

    /**
     * Selects the branch in refresh; for the int constructor it also decided what target became.
     */
    public final int kind;
    /**
     * Fixed at construction; every method casts it without checking, so a call that does not match
     * the stored type throws ClassCastException.
     */
    public final Object target;

    /**
     * Borrows the dispatcher's target and fixes kind at 9, which refresh handles in its default
     * branch.
     */
    public ActionDelegate(DispatchHandler dispatcher) {
        kind = 9;
        this.target = dispatcher.target;
    }

    /**
     * Kind 11 passes this to the node helper so the helper can call back into this instance; API
     * level 26 and up gets the NodeHelperApi26 variant.
     */
    public ActionDelegate(int i) {
        kind = i;
        if (i == 6) {
            this.target = new HashMap(3);
        } else if (i != 11) {
            this.target = ApiClients.getApi().create(VipApi.class);
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.target = new NodeHelperApi26(this);
        } else {
            this.target = new NodeHelper(this);
        }
    }

    public ActionDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static ActionDelegate getInstance() {
        if (instance == null) {
            synchronized (ActionDelegate.class) {
                if (instance == null) {
                    instance = new ActionDelegate(0);
                }
            }
        }
        return instance;
    }

    /**
     * Target must be the Service; ensureReady runs on the module before it is handed out.
     */
    public ServiceModule getService() {
        ServiceModule module = ServiceComponent.getInstance((Service) target, null, null).module;
        ServiceComponent.ensureReady(module);
        return module;
    }

    /**
     * Sets polling on the tarot view model and hands the throwable to its handler as a kind-25
     * ActionRunnable, so the error is processed on the handler's thread rather than the caller's.
     */
    @Override
    public void onError(Throwable throwable) {
        app.tarot.TarotReadingViewModel viewModel = (app.tarot.TarotReadingViewModel) target;
        viewModel.polling = true;
        viewModel.handler.post(new ActionRunnable(25, this, throwable));
    }

    @Override
    public void onMenuModeChange(MenuBuilderRef menu) {
    }

    public void onMenuClosed() {
    }

    /**
     * A tap on the tab that is already selected counts as a reselect: for the art tab every
     * ArtFragment under the main NavHostFragment resets pageCount to 2 and reloads, and the event
     * is consumed whether or not the tab was the art tab.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilderRef menu, MenuItem item) {
        TabBarView navigationBarView = (BottomTabBarView) target;
        if (navigationBarView.listener != null
                && item.getItemId() == navigationBarView.getSelectedItemId()) {
            TabReselectListener reselectListener = (TabReselectListener) navigationBarView.listener;
            MainActivity mainActivity = MainActivity.instance;
            ActivityRef activity = reselectListener.activity;
            if (item.getItemId() == R.id.pageTabArt) {
                NavHostFragment fragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
                List<Fragment> fs = fragment.getChildFragmentManager().getFragments();
                for (Fragment f : fs) {
                    if (f instanceof ArtFragment) {
                        PostListViewModel model = ((ArtFragment) f).viewModel;
                        model.pageCount = 2;
                        model.reload();
                    }
                }
            }
            return true;
        }
        // Otherwise the fallback listener decides; the result is true only when one exists and its
        // onItemSelected returns false.
        OnItemListener onItemListener = navigationBarView.fallbackListener;
        return onItemListener != null && !onItemListener.onItemSelected(item);
    }

    @Override
    public void onPositive() {
        PersonalInfoActivity.exitWithoutSaving((PersonalInfoActivity) target);
    }

    /** Cancel keeps the screen open; the dialog closes itself. */
    @Override
    public void onNegative() {}

    @Override
    public void onFinished() {
        ((app.tarot.TarotReadingViewModel) target).polling = true;
    }

    /** The stream's completion is the same finish. */
    @Override
    public void onComplete() {
        onFinished();
    }

    /**
     * Streamed text arrives in chunks: the first one clears loading, and each is appended under
     * the builder's lock so concurrent appends, and readers that lock on the builder, don't
     * interleave.
     */
    @Override
    public void onResult(String text) {
        app.tarot.TarotReadingViewModel viewModel = (app.tarot.TarotReadingViewModel) target;
        if (viewModel.loading.getValue()) {
            viewModel.loading.postValue(Boolean.FALSE);
        }
        synchronized (viewModel.builder) {
            viewModel.builder.append(text);
        }
    }

    /**
     * These ScanResult getters read straight from the RecognizedItem target.
     */
    @Override
    public String getLabel() {
        return ((RecognizedItem) target).label;
    }

    @Override
    public Point[] getVertices() {
        return ((RecognizedItem) target).vertices;
    }

    /**
     * Builds the axis-aligned box around all vertices, e.g. (2,5), (8,1), (4,9) give left 2, top
     * 1, right 8, bottom 9; null vertices give null, and an empty array leaves the MAX/MIN
     * starting values in place.
     */
    @Override
    public Rect getBounds() {
        Point[] vertices = ((RecognizedItem) target).vertices;
        if (vertices != null) {
            int width = Integer.MAX_VALUE;
            int height = Integer.MAX_VALUE;
            int maxWidth = Integer.MIN_VALUE;
            int maxHeight = Integer.MIN_VALUE;

            for (int i = 0; i < vertices.length; ++i) {
                Point pt = vertices[i];
                width = Math.min(width, pt.x);
                maxWidth = Math.max(maxWidth, pt.x);
                height = Math.min(height, pt.y);
                maxHeight = Math.max(maxHeight, pt.y);
            }

            return new Rect(width, height, maxWidth, maxHeight);
        }
        return null;
    }

    @Override
    public int getGravity() {
        return ((RecognizedItem) target).gravity;
    }

    @Override
    public int getOffset() {
        return ((RecognizedItem) target).offset;
    }

    public NodeInfo getTitleView(int virtualViewId) {
        return null;
    }

    public NodeInfo getTabView(int focus) {
        return null;
    }

    public boolean onOptionsAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Pushes the current view value back into the bound view model, chosen by kind; with no view
     * model bound the value is dropped.
     */
    @Override
    public void refresh() {
        switch (kind) {
            case 1: {
                EditFormBinding binding = (AddressFormBinding) target;
                String newVal = TextBindings.getText(binding.phoneInput);
                AddressEditViewModel vm = binding.viewModel;
                // Only a changed phone is written and notified with field id 244, so repeated
                // refreshes with the same text raise no extra change events.
                if (vm != null) {
                    AddressHolder.AddressDetail data = vm.address;
                    if (!newVal.equals(data.phone)) {
                        data.phone = newVal;
                        vm.notifyChange(244);
                    }
                }
                break;
            }
            case 2: {
                NotificationSettingsBinding binding = (NotificationSettingsBinding) target;
                boolean newVal = binding.reminderSwitch.isChecked();
                NotificationSettingsViewModel vm = binding.viewModel;
                if (vm != null) {
                    Boolean reminderEnabled = vm.settings.enableReminder;
                    // A null stored flag counts as changed; the saved settings object carries only
                    // enableReminder, passed with the id 122.
                    if (reminderEnabled == null || newVal != reminderEnabled) {
                        NotificationSettings properties = new NotificationSettings();
                        properties.enableReminder = newVal;
                        vm.saveSettings(properties, 122);
                    }
                }
                break;
            }
            case 3: {
                AccountFormBinding binding = (AccountFormBinding) target;
                boolean newVal = binding.agreeCheckBox.isChecked();
                RegisterViewModel vm = binding.mViewModel;
                if (vm != null) {
                    vm.setSubscription(newVal);
                }
                break;
            }
            case 4: {
                SwitchItemBinding binding = (SwitchItemBinding) target;
                String newVal = TextBindings.getText(binding.titleText);
                PetEditViewModel vm = binding.viewModel;
                if (vm != null) {
                    vm.onNameChanged(newVal);
                }
                break;
            }
            // Every kind other than 1 to 4, including 0 and 9, lands here and needs a
            // ProgressEditBinding target.
            default: {
                AbstractEditBinding binding = (ProgressEditBinding) target;
                String newVal = TextBindings.getText(binding.inputField);
                ObtaRioViewModel bindingHolder = binding.bindingHolder;
                if (bindingHolder != null) {
                    String status = bindingHolder.statusText;
                    // A null status always gets overwritten; the notify with id 169 fires only on
                    // a real change.
                    if (status == null || !status.equals(newVal)) {
                        bindingHolder.statusText = newVal;
                        bindingHolder.notifyChange(169);
                    }
                }
            }
        }
    }

    /**
     * Big-endian: the first byte is the high one, e.g. 0x12 then 0x34 gives 0x1234 (4660). Either
     * read can throw EndOfStreamException.
     */
    @Override
    public int readUInt16() throws IOException {
        int high = this.readUnsignedByte();
        return this.readUnsignedByte() | high << 8;
    }

    /**
     * Returns 0 to 255; the stream's -1 end marker becomes EndOfStreamException instead of a
     * value.
     */
    @Override
    public short readUnsignedByte() throws IOException {
        InputStream inpStr = (InputStream) target;
        int read = inpStr.read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    /**
     * Loops because one read may return fewer bytes than asked. It stops early at end of stream
     * and returns the count so far, e.g. asking for 10 with 4 left returns 4; it throws only when
     * the stream ends before any byte is read, and length 0 returns 0 without reading.
     */
    @Override
    public int readBytes(int length, byte[] buffer) throws IOException {
        int r = 0;
        int i = 0;
        while (i < length) {
            r = ((InputStream) target).read(buffer, i, length - i);
            if (r == -1) {
                break;
            }
            i += r;
        }
        if (i == 0 && r == -1) {
            throw new EndOfStreamException();
        }
        return i;
    }

    /**
     * Returns how many bytes were actually skipped: a negative count skips nothing, and if the
     * stream ends first the partial count comes back, e.g. skipping 100 with 30 left returns 30.
     */
    @Override
    public long skip(long byteCount) throws IOException {
        if (byteCount < 0) {
            return 0L;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) target;
            long skipped = inputStream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
                continue;
            }
            // skip() made no progress: fall back to reading a single byte
            if (inputStream.read() == -1) {
                // A failed single-byte read means end of stream, so stop with what was skipped so
                // far.
                break;
            }
            remaining -= 1;
        }
        return byteCount - remaining;
    }

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    public static volatile ActionDelegate instance;

    @Override
    public void a(G3_2 listener) {
        ((Fd) target).b(listener);
    }

    /**
     * A null from the wrapped converter becomes an empty Optional instead of null.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Optional.ofNullable(((Converter) target).convert((ResponseBody) value));
    }

    /**
     * Target must be the VipApi built by the int constructor, such as the getInstance instance.
     * The body carries the device id, the receipt and channel 2.
     */
    public La.k buildReceiptRequest(String receiptData) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getDeviceId());
        jsonObject.addProperty("receipt", receiptData);
        jsonObject.addProperty("channel", 2);
        return ((VipApi) target).confirmBuy(jsonObject);
    }

}
