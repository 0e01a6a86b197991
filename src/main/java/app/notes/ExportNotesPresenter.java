/*
 * View model for exporting notes. It tracks pets chosen in its pet picker, care types selected in
 * its list, and start and end dates, and it keeps the ready flag true only when all of them are
 * set. Every change path calls updateExportState, which raises notification 354 only when
 * readiness flips: list clicks, pet selection, date picks, and any property notification other
 * than 354. The constructor links the pet picker to this presenter as listener and owner, and it
 * subscribes to the online user stream.
 */
package app.notes;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import adapter.LayoutAdapterConfig;
import adapter.SelectionAdapter;

import app.dialog2.DateCallback;
import app.dispatch.PetDetailItemProvider;
import app.model2.ValueHolder;
import app.paging.ui.PagedViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.pet.CareTypeInfo;
import app.pets.PetItem;
import app.pets.SelectionListener;
import app.pets2.UserRepository;
import app.work.TaskDispatcher;

import com.garlador.client.ui.pet.ChoosePetView;

import java.util.GregorianCalendar;

import defaults.ErrorPolicies;
import observers.ConsumerObserver;
import io.reactivex.Observable;
import tabs.TabTextProvider;

public class ExportNotesPresenter extends SelectionAdapter implements SelectionListener, DateCallback {

    public final ChoosePetView.PetChooseViewModel petPicker = new ChoosePetView.PetChooseViewModel();
    public GregorianCalendar startCalendar;
    public GregorianCalendar endCalendar;
    /**
     * In this class only updateExportState writes this flag, deriving it from the other fields.
     */
    public boolean ready = false;

    public ExportNotesPresenter() {

        petPicker.setListener(this);
        // Several pets can be picked, and the list also allows several selected items.
        petPicker.singleSelect = false;
        // An owner is set only when the picker has none; setOwner below keeps the two in step
        // afterwards.
        if (petPicker.getOwner() == null) {
            petPicker.setOwner(getOwner());
        }
        multiSelect = true;

        Observable observable = UserRepository.getInstance().createOnlineUserObservable();

        TabTextProvider transformation = new TabTextProvider(20);
        // The subscription is kept in disposables, and errors go to the default error policy.
        ConsumerObserver observer = new ConsumerObserver(transformation, new TaskDispatcher(25), ErrorPolicies.DEFAULT);
        observable.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void notifyChange(int id) {

        super.notifyChange(id);
        // Re-evaluate readiness on every change except the readiness notification itself.
        if (id != 354) {
            updateExportState();
        }
    }

    @Override
    public final void markCleared() {

        // Both the pet selection and the item selection are emptied before the base class clear
        // runs.
        petPicker.setSelectAll(false);
        setSelectedItems(null);
        super.markCleared();
    }

    @Override
    public final PagingBindingAdapter getAdapterConfig() {

        // Created once and reused on later calls.
        if (this.adapterConfig == null) {
            this.adapterConfig = new LayoutAdapterConfig(2131558746);
        }

        return this.adapterConfig;
    }

    @Override
    public final PagedViewModel createState() {

        return new PetDetailItemProvider(this, this, 1);
    }


    @Override
    public final void handleItemClick(View view, ValueHolder o, Object selected) {

        // The clicked item is cast to CareTypeInfo before the base handling, then readiness is
        // recomputed.
        super.handleItemClick(view, (CareTypeInfo) o, selected);
        updateExportState();
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {

        super.setOwner(owner);
        if (this.petPicker != null) {
            this.petPicker.setOwner(owner);
        }
    }

    public final void updateExportState() {

        // For example, with both dates and two pets chosen but no care type, this gives false.
        // Selecting one type turns it true and fires 354 once.
        boolean isReady = (this.startCalendar != null && endCalendar != null && selectedItems != null && !selectedItems.isEmpty() && !petPicker.getSelectedPets().isEmpty());
        if (isReady != ready) {
            ready = isReady;
            // Uses super.notifyChange, so the override above does not run for this id.
            super.notifyChange(354);
        }
    }

    @Override
    public final void onValueChanged(Object sender, int year, int month, int day) {

        // Any sender other than "startDate" is treated as the end date. The month goes straight to
        // GregorianCalendar, which counts January as 0.
        if (sender.equals("startDate")) {
            this.startCalendar = new GregorianCalendar(year, month, day);
            // Start notifies 312 and end notifies 125. Through the override above, each call
            // already recomputes readiness, so the call after the branch repeats the same check.
            notifyChange(312);
        } else {
            endCalendar = new GregorianCalendar(year, month, day);
            notifyChange(125);
        }
        updateExportState();
    }

    @Override
    public final void onItemClick(View view, Object item, Object position) {

        // Same handling as handleItemClick, with the position passed as the selected value.
        super.handleItemClick(view, (CareTypeInfo) item, position);
        updateExportState();
    }

    @Override
    public final void onItemSelected(PetItem item, View view) {

        // Only readiness is recomputed, because updateExportState reads the selected pets from the
        // picker itself.
        updateExportState();
    }

}
