/*
 * View model for the tarot draw, holding three card slots, a step counter and the pet the draw is
 * for. The pet arrives either as a full PetEntity serialized in "params" or as a "petId" string.
 * onLoad fetches the pet from PetRepository only when no PetEntity was passed, and ActionHandler
 * kind 12 receives the result.
 */
package app.tarot;

import androidx.lifecycle.SavedStateHandle;

import app.tarot.ShuffleCallback;
import app.paging.ui.ObservableViewModel;
import app.ui3.ActionHandler;
import app.dateformat.GsonHelper;
import app.pets2.PetRepository;
import app.work.TaskDispatcher;

import com.garlador.client.db.entity.PetEntity;

import java.lang.reflect.Type;

public class TarotViewModel extends ObservableViewModel {
    public ShuffleCallback firstCard;
    public ShuffleCallback secondCard;
    public ShuffleCallback thirdCard;
    public int step;
    public PetEntity petEntity;
    public Long petId;

    public TarotViewModel(SavedStateHandle handle) {
        String params = (String) handle.get("params");
        if (params != null) {
            this.petEntity = (PetEntity) GsonHelper.gson.fromJson(params, (Type) PetEntity.class);
            // Returning here leaves petId null; onLoad then exits early because petEntity is set.
            return;
        }
        String petIdText = (String) handle.get("petId");
        if (petIdText != null) {
            // Long.parseLong throws NumberFormatException for a non-numeric id.
            this.petId = Long.valueOf(Long.parseLong(petIdText));
        }
    }

    @Override // app.paging.ui.ObservableViewModel
    public final void onLoad() {
        if (this.petEntity != null) {
            return;
        }
        La.k observable = PetRepository.getInstance().loadPet(this.petId).c(Ma.b_2.a());
        ActionHandler handler = new ActionHandler(this, 12);
        TaskDispatcher taskDispatcher = new TaskDispatcher(25);
        Ta.c_2 resultObserver = new Ta.c_2(0, handler, taskDispatcher);
        observable.e(resultObserver);
        this.disposables.b(resultObserver);
    }
}
