package app.garlador.callback;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.InverseBindingListener;

import api.FamilyApi;
import app.account.RegisterViewModel;
import app.account2.DispatchTask;
import app.bcs.SetWeightObserver;
import app.bcs.SetWeightViewModel;
import app.breed.PetEditViewModel;
import app.device.tag.TagActivationViewModel;
import app.glide.ApiClients;
import app.notes.NoteEditViewModel;
import app.settings.NotificationSettingsViewModel;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.EditAccountBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.NotificationSettingsBinding;
import app.ui.binding.PetProfileBinding;
import app.util3.TextBindingAdapters;
import app.work.NotificationSettings;
import com.garlador.client.billing.GoogleBillingHelper;
import app.attrs2.ValueListener;

/**
 * Shared callback; kind selects what it does with target. The shared instance (getInstance)
 * holds the family service in api. Kinds 2 to 6 copy a form field into the bound view model,
 * kind 20 follows the weight ruler and kind 21 hears the billing connection of helper.
 */
public final class BillingCallback implements InverseBindingListener, View.OnClickListener, ValueListener {
    /** Delay before a dropped billing connection is tried again. */
    private static final long RECONNECT_DELAY_MS = 3000L;

    private static volatile BillingCallback instance;

    public final int kind;
    public final Object target;
    /** The GoogleBillingHelper whose connection kind 21 follows. */
    public final Object helper;
    /** FamilyApi of the shared instance. */
    public Object api;

    public BillingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.helper = kind == 21 ? target : null;
    }

    public static BillingCallback getInstance() {
        if (instance == null) {
            synchronized (BillingCallback.class) {
                if (instance == null) {
                    BillingCallback callback = new BillingCallback(null, 0);
                    callback.api = ApiClients.getApi().create(FamilyApi.class);
                    instance = callback;
                }
            }
        }
        return instance;
    }

    /** The grooming editor's note field (kind 2) hands the typed note to the note. */
    @Override
    public void onClick(View view) {
        onChange();
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 2: {
                PetProfileBinding binding = (PetProfileBinding) target;
                String text = TextBindingAdapters.getText(binding.titleInput);
                NoteEditViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setCustomTypeName(text);
                }
                return;
            }
            case 3: {
                NotificationSettingsBinding binding = (NotificationSettingsBinding) target;
                boolean checked = binding.postSwitch.isChecked();
                NotificationSettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    Boolean enablePost = viewModel.settings.enablePost;
                    // An unknown stored value counts as a change, so the first toggle saves.
                    if (enablePost == null || checked != enablePost) {
                        NotificationSettings settings = new NotificationSettings();
                        settings.enablePost = checked;
                        viewModel.saveSettings(settings, 121);
                    }
                }
                return;
            }
            case 4: {
                AccountFormBinding binding = (AccountFormBinding) target;
                String text = TextBindingAdapters.getText(binding.phoneInput);
                RegisterViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setEmailCode(text);
                }
                return;
            }
            case 5: {
                EditAccountBinding binding = (EditAccountBinding) target;
                String text = TextBindingAdapters.getText(binding.passwordInput);
                TagActivationViewModel viewModel = binding.viewModel;
                if (viewModel != null && !viewModel.codeSegment2.equals(text)) {
                    viewModel.codeSegment2 = text;
                    viewModel.notifyChange(62);
                    viewModel.updateReady();
                }
                return;
            }
            case 6: {
                FormBinding2 binding = (FormBinding2) target;
                PetEditViewModel viewModel = binding.mPresenter;
                if (viewModel != null) {
                    viewModel.birthdayReminder = binding.toggle.isChecked();
                }
                return;
            }
            default:
                throw new IllegalStateException("No form field for kind " + kind);
        }
    }

    /** Kind 20: the ruler's weight, written into the weight text as the activity formats it. */
    public void onValueChanged(float value) {
        SetWeightObserver observer = (SetWeightObserver) target;
        ((SetWeightViewModel) observer.activity.viewModel).setWeightText(observer.activity.numberFormat.format(value));
    }

    /**
     * Kind 21: the billing setup finished. Once connected, products asked for while disconnected
     * are queried and the owned purchases are read.
     */
    public void onResult(g5.a_2 result) {
        GoogleBillingHelper billingHelper = (GoogleBillingHelper) helper;
        if (result.c != 0) {
            return;
        }
        if (billingHelper.pendingProducts != null) {
            billingHelper.queryProductDetails(billingHelper.pendingProducts);
            billingHelper.pendingProducts = null;
        }
        billingHelper.queryPurchasesAsync();
    }

    /** Kind 21: the billing service went away; connecting is tried again a little later. */
    public void onDisconnected() {
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(this, 7), RECONNECT_DELAY_MS);
    }
}
