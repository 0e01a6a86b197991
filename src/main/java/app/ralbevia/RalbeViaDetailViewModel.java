/*
 * Backs the detail screen of a lost-pet report. It adds a status string read from saved state, a
 * loading flag, and checks for ownership and for whether to show the contact. When an entity was
 * parsed from params, the constructor starts a load keyed by that entity's pet id and adds the
 * observer to disposables, tying it to the model's lifetime.
 */
package app.ralbevia;

import La.k;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.feedback.DataSyncTask;
import app.garlador.callback.TaggedCallback;
import app.pets2.PetRepository;
import app.session.SessionManager;
import app.work.TaskDispatcher;

import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.UserEntity;

public class RalbeViaDetailViewModel extends RalbeViaViewModel {
    public final String status;
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public boolean contactShown = false;

    public RalbeViaDetailViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        this.status = (String) savedStateHandle.get("status");
        // No load starts when params were absent, because item then stays null.
        if (this.item != null) {
            PetRepository petRepository = PetRepository.getInstance();
            long petId = ((RalbeViaEntity) this.item).getPetId();
            petRepository.getClass();
            k single = new Va.C_2(new DataSyncTask(10, petId), 1).g(eb.f_2.b).c(Ma.b_2.a());
            TaggedCallback taggedCallback = new TaggedCallback(this, 25);
            TaskDispatcher taskDispatcher = new TaskDispatcher(25);
            Ta.c_2 observer = new Ta.c_2(0, taggedCallback, taskDispatcher);
            single.e(observer);
            this.disposables.b(observer);
        }
    }

    public final boolean canContactOwner() {
        // Contact is offered only in REPORT_VIEW status, to a viewer who is not the owner, while a
        // phone is set and contactShown is still false. For example, REPORT_VIEW with another
        // member, a phone set and contactShown false gives true.
        if (!"REPORT_VIEW".equals(this.status) || isOwner()) {
            return false;
        }
        Object item = this.item;
        return ((item == null ? null : ((RalbeViaEntity) item).getContactPhone()) == null || this.contactShown) ? false : true;
    }

    public final boolean isOwner() {
        UserEntity user;
        // Returns false when there is no item or no current user; otherwise it compares the two
        // member ids with equals.
        return (this.item == null || (user = SessionManager.getCurrentUser()) == null || !user.getMemberId().equals(((RalbeViaEntity) this.item).getMemberId())) ? false : true;
    }
}
