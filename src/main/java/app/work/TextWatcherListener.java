package app.work;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.JsonObject;

import api.MemberApi;
import app.account.LoginViewModel;
import app.account.RegisterViewModel;
import app.breed.PetViewModel;
import app.dateformat.GsonHelper;
import app.glide.ApiClients;
import app.notes.NoteEditViewModel;
import app.pets2.PetFeatureSettings;
import app.ui.binding.GeneratedItemBinding;
import app.ui.binding.GroomingSwitchBinding;
import app.ui.binding.NoteEditorBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.SettingsFormBinding3;
import app.ui.list.LabelItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.network.data.ResponseData;
import device.DeviceUtil;
import io.reactivex.Observable;

/**
 * Member settings service and form listener in one. The shared instance (getInstance) holds the
 * member service in api and sends the unit and language settings. Other instances copy a form
 * field of the binding in handler into its view model; kind selects the field.
 */
public class TextWatcherListener implements InverseBindingListener {
    private static volatile TextWatcherListener instance;

    public final int kind;
    /** The binding whose field kind 2 to 6 copies, or what a subclass hands results to. */
    public final Object handler;
    /** MemberApi of the shared instance. */
    public Object api;

    public TextWatcherListener(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    public static TextWatcherListener getInstance() {
        if (instance == null) {
            synchronized (TextWatcherListener.class) {
                if (instance == null) {
                    TextWatcherListener shared = new TextWatcherListener(null, 0);
                    shared.api = ApiClients.getApi().create(MemberApi.class);
                    instance = shared;
                }
            }
        }
        return instance;
    }

    /** The shared instance, as the location-based unit update reaches it. */
    public static TextWatcherListener getWorker() {
        return getInstance();
    }

    public Observable<ResponseData<JsonObject>> enqueue(UnitSettings unitSettings) {
        return updateUnitSettings(unitSettings);
    }

    /** Sends the unit settings under "data", identified by the device uuid. */
    public Observable<ResponseData<JsonObject>> updateUnitSettings(UnitSettings unitSettings) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.add("data", GsonHelper.gson.toJsonTree(unitSettings));
        return ((MemberApi) api).editUnits(body).toObservable().subscribeOn(eb.f_2.b);
    }

    /**
     * Tells the server the app's current language, through the startup report that carries it,
     * and emits whether the server took it.
     */
    public static Observable<Boolean> updateLocale() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("platform", 2);
        body.addProperty("language", AndroidUtils.getLanguageTag());
        body.addProperty("appVersion", AndroidUtils.getVersionCode());
        return ((MemberApi) getInstance().api).startup(body).toObservable()
                .map(response -> response.getCode() == 200)
                .subscribeOn(eb.f_2.b);
    }

    /** The language report after the user picked a language in settings. */
    public static Observable<Boolean> clearTextQuiet() {
        return updateLocale();
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 2: {
                SettingsFormBinding binding = (SettingsFormBinding) handler;
                String text = TextBindingAdapters.getText(binding.messageEdit);
                LoginViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setEmail(text);
                }
                return;
            }
            case 3: {
                GroomingSwitchBinding binding = (GroomingSwitchBinding) handler;
                Boolean checked = binding.groomingSwitch.isChecked();
                PetViewModel viewModel = (PetViewModel) binding.viewModel;
                if (viewModel != null && viewModel.pet != null && !checked.equals(viewModel.pet.enableGrooming)) {
                    // The settings are copied and handed to updatePet instead of being changed in
                    // place.
                    PetFeatureSettings update = viewModel.pet.copy();
                    update.enableGrooming = checked;
                    viewModel.updatePet(update);
                }
                return;
            }
            case 4: {
                SettingsFormBinding3 binding = (SettingsFormBinding3) handler;
                String text = TextBindingAdapters.getText(binding.mInputText);
                RegisterViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    viewModel.setPassword(text);
                }
                return;
            }
            case 5: {
                NoteEditorBinding binding = (NoteEditorBinding) handler;
                String text = TextBindingAdapters.getText(binding.descriptionInput);
                NoteEditViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.note != null) {
                    viewModel.note.setFlexText2(text);
                }
                return;
            }
            case 6: {
                GeneratedItemBinding binding = (GeneratedItemBinding) handler;
                LabelItem item = (LabelItem) binding.firstView;
                String text = TextBindingAdapters.getText((AppCompatEditText) binding.secondView);
                if (item != null && !text.equals(item.label)) {
                    item.label = text;
                    // The section's handleClick writes a notes row's text into its record.
                    item.listener.handleClick((View) binding.secondView, text, item);
                }
                return;
            }
            default:
                throw new IllegalStateException("No form field for kind " + kind);
        }
    }
}
