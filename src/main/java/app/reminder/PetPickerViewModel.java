/*
 * Holds the pet shown on the reminder type pages and the list adapters those pages bind. When the
 * saved state has a petId, the pet is loaded on the io scheduler and handed to ActionHandler kind
 * 6, and the subscription is kept in disposables. setOwner passes the lifecycle owner on to both
 * list adapters as well as the base class.
 */
package app.reminder;

import app.dispatch.MultiTypeAdapter;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;
import app.pets2.PetRepository;
import app.ui3.ActionHandler;
import app.work.TaskDispatcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetDetail;

public class PetPickerViewModel extends OwnerBoundViewModel {
    public PetDetail pet;
    public MultiTypeAdapter detailAdapter;
    public final MultiTypeAdapter petAdapter = new MultiTypeAdapter(19);
    public final MultiTypeAdapter infoAdapter = new MultiTypeAdapter(19);
    public boolean fromPicker;

    public PetPickerViewModel(SavedStateHandle handle) {
        this.fromPicker = false;
        // petId must be a decimal string, because Long.parseLong throws NumberFormatException
        // otherwise.
        String str = (String) handle.get("petId");
        if (str != null) {
            La.k single = PetRepository.getInstance().loadPet(Long.parseLong(str));
            La.j_2 io = eb.f_2.b;
            La.k scheduled = single.g(io).c(io);
            ActionHandler actionHandler = new ActionHandler(this, 6);
            TaskDispatcher errorHandler = new TaskDispatcher(25);
            Ta.c_2 observer = new Ta.c_2(0, actionHandler, errorHandler);
            scheduled.e(observer);
            disposables.b(observer);
        }
        // fromPicker becomes true whenever an f key is present, whatever value it holds.
        this.fromPicker = handle.get("f") != null ? true : false;
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created on the first call and reused on every later one.
        if (this.detailAdapter == null) {
            this.detailAdapter = new MultiTypeAdapter(19);
        }
        return this.detailAdapter;
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        this.petAdapter.attachOwner(owner);
        this.infoAdapter.attachOwner(owner);
    }
}
