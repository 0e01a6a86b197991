/*
 * Holds the state of the BCS entry steps: the pet, its weight as locale text, the template options
 * and the chosen option index. It saves them together as one record. The constructor gets the pet
 * from a JSON "params" argument or loads it through PetRepository from a "petId" argument. Either
 * path then requests the species template, and BcsLoadCallback writes its result into bcsOptions,
 * optionTitles, observers2 and selectedIndex. setOwner must run before options arrive, because it
 * creates the list adapter. onSave parses the weight text and passes the saved values to
 * SaveRecordCallback.
 */
package app.bcs;

import util.ArrayIterators;

import app.util3.AndroidUtils;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import factories.DatabaseFactory;

import app.dispatch.MultiTypeAdapter;

import app.dateformat.GsonHelper;
import app.dateformat.UnitConverter;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.OwnerAware;

import app.pets2.PetRepository;

import app.ads.SessionManager;

import app.events2.ResponseMapper;

import app.device.tag.ViewActionConsumer;

import app.records.BcsTemplate;
import app.records.HealthRecordRepository;

import app.work.TaskDispatcher;

import com.garlador.client.db.entity.PetDetail;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParseException;

public class BcsStepViewModel extends ObservableViewModel implements OwnerAware {
    public BcsTemplate bcsOptions;
    public String formattedValue;
    public final MutableLiveData<Boolean> saving = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> detailLoaded = new MutableLiveData<>(Boolean.FALSE);
    public PetDetail pet;
    public MultiTypeAdapter observers2;
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
    public String[] optionTitles;
    /**
     * -1 means no option has been chosen. It becomes 0 once a template with options loads, and
     * onSave sends it plus one.
     */
    public int selectedIndex = -1;

    public BcsStepViewModel(SavedStateHandle handle) {
        // The one-digit cap applies when formatting; the parse in onSave reads every digit the
        // text holds.
        this.numberFormat.setMaximumFractionDigits(1);
        String params = (String) handle.get("params");
        // params takes precedence: when it is present, petId is never read.
        if (params != null) {
            PetDetail petDetail = (PetDetail) GsonHelper.gson.fromJson(params, (Type) PetDetail.class);
            setPet(petDetail);
            this.detailLoaded.setValue(Boolean.TRUE);
            loadBcsTemplate("cat".equals(petDetail.breedType) ? "BCS-CAT" : "BCS-DOG");
            return;
        }
        String str = (String) handle.get("petId");
        // With neither argument the pet stays null, no template is requested and detailLoaded
        // stays false.
        if (str == null) {
            return;
        }
        // petId must be decimal text, or Long.valueOf throws NumberFormatException.
        La.k request = PetRepository.getInstance().loadPet(Long.valueOf(str)).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new BcsLoadCallback(this, 0), new TaskDispatcher(25));
        request.e(observer);
        disposables.b(observer);
    }

    public final String getPhotoUrl() {
        if (this.pet == null || this.pet.getProfileUrl() == null) {
            return null;
        }
        // Example: a profile URL "a/b" gives AppConfig.baseUrl followed by "a/b_150x150".
        return AppConfig.baseUrl + this.pet.getProfileUrl() + "_150x150";
    }

    public final void loadBcsTemplate(String str) {
        HealthRecordRepository.getInstance();
        La.k request = new Wa.c_2(SessionManager.getInstance().fetchKeys(str), new ResponseMapper(23), 1).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new BcsLoadCallback(this, 1), new TaskDispatcher(25));
        request.e(observer);
        disposables.b(observer);
    }

    public final void setPet(PetDetail petDetail) {
        this.pet = petDetail;
        notifyChange(349);
        notifyChange(211);
        // A missing or zero weight leaves formattedValue as it was, so earlier text is kept.
        if (petDetail.getWeight() == null || petDetail.getWeight().floatValue() == 0.0f) {
            return;
        }
        String formatWeight = UnitConverter.formatWeight(petDetail.getWeight());
        // Bound views are notified only when the text really changes; setting the same pet twice
        // sends no weight notification.
        if (formatWeight.equals(this.formattedValue)) {
            return;
        }
        this.formattedValue = formatWeight;
        notifyChange(372);
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        new WeakReference(owner);
        // The adapter is created once and reused; later calls only attach the new owner to it.
        if (this.observers2 == null) {
            this.observers2 = new MultiTypeAdapter(new DatabaseFactory(7), 28);
        }
        this.observers2.attachOwner(owner);
    }

    public void onSave(View view) {
        // Null, empty or whitespace-only text shows a message and sends nothing.
        if (this.formattedValue == null || this.formattedValue.trim().isEmpty()) {
            ArrayIterators.show(view, 2132018329, 0);
            return;
        }
        float f2;
        try {
            // Example: in a locale that uses a comma separator, " 12,5 " trims to "12,5" and
            // parses to 12.5 before UnitConverter.convertWeight is applied.
            f2 = UnitConverter.convertWeight(this.numberFormat.parse(this.formattedValue.trim()).floatValue());
        } catch (NullPointerException | ParseException e2) {
            ArrayIterators.show(view, 2132017715, 0);
            return;
        }
        // Index 0 is sent as "1"; if no template has loaded, the default -1 is sent as "0".
        String valueOf = String.valueOf(this.selectedIndex + 1);
        La.k request = HealthRecordRepository.getInstance().saveBcsRecord(f2, this.pet.getPetId(), valueOf).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new SaveRecordCallback(this, f2, valueOf), new ViewActionConsumer(view, 2));
        request.e(observer);
        disposables.b(observer);
    }
}
