/*
 * Backs the pet edit screen. Construction starts a breed-list request, registers its observer in
 * the view model's disposables, and reads the saved-state argument "t" to set isEditing. getPet
 * lazily creates a blank PetDetail owned by the current member. onSave checks and trims the
 * nickname, then posts the whole pet as JSON under "pet" and disables the save view while the
 * request runs. Every observer goes into disposables, so it can be released together with the view
 * model.
 */
package app.breed;

import app.util3.Exceptions;
import app.util3.RxJavaPlugins;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import app.pets2.PetRepository;
import app.pets2.PetBreeds;
import app.paging.ui.ObservableViewModel;
import app.work.TaskDispatcher;
import app.ui3.ActionHandler;
import app.callback.TaskCallback;
import app.dateformat.GsonHelper;
import garlador.callbacks.ResultHandler;
import io.reactivex.Scheduler;
import Ta.d_2;
import Va.v_2;
import util.ArrayIterators;
import app.session.SessionManager;

public class PetEditViewModel2 extends ObservableViewModel {
    public PetDetail pet;
    /**
     * This defaults to true; only a "t" argument that is present and not equal to "y" turns it
     * off.
     */
    public boolean isEditing = true;

    public PetEditViewModel2(androidx.lifecycle.SavedStateHandle savedState) {
        PetRepository petRepository = PetRepository.getInstance();
        JsonObject requestData = new JsonObject();
        La.c_2<ResponseData<PetBreeds>> observable = petRepository.api.getBreeds(requestData);

        Scheduler ioScheduler = eb.f_2.b;
        La.c_2 ioObs = observable.k(ioScheduler);
        La.c_2 obsOnIo = ioObs.h(ioScheduler);

        TaskDispatcher dispatcher = new TaskDispatcher(13);
        ResultHandler resultHandler = new ResultHandler(8);
        TaskDispatcher errorDispatcher = new TaskDispatcher(25);
        d_2 observer = new d_2(resultHandler, errorDispatcher, Ra.a_2.c);

        // A NullPointerException from subscribing is rethrown unchanged. Any other throwable is
        // passed to the two hooks and then rethrown as the cause of a new NullPointerException.
        try {
           La.c_2 observableObs = obsOnIo;
           v_2 emitter = new v_2(observer, dispatcher);
           observableObs.i(emitter);
        } catch (NullPointerException npe) {
           throw npe;
        } catch (Throwable throwable) {
           Exceptions.a(throwable);
           RxJavaPlugins.b(throwable);
           NullPointerException runtimeErr = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
           runtimeErr.initCause(throwable);
           throw runtimeErr;
        }

        disposables.b(observer);

        String flag = (String) savedState.get("t");
        if (flag != null) {
           // Any value other than "y" sets isEditing to false.
           this.isEditing = flag.equals("y");
        }
    }

    public final PetDetail getPet() {
        // The pet is created only once; with no signed-in user, its owner id stays unset.
        if (this.pet == null) {
            this.pet = new PetDetail();
            UserEntity user = SessionManager.getCurrentUser();
            if (user != null) {
                this.pet.setOwnMemberId(user.getMemberId());
            }
        }
        return this.pet;
    }


    /**
     * pet is read directly here, so getPet or an assignment must have run first.
     */
    public void onSave(View view) {
       PetDetail detail = this.pet;
       String displayName = detail.getNickName();
       boolean allowSave = false;
       // A null, empty or whitespace-only nickname only shows a message. For example, "  Rex "
       // passes and is saved as "Rex".
       if (displayName != null) {
           String trimmedName = displayName.trim();
           boolean nameEmpty = trimmedName.isEmpty();
           if (!nameEmpty) {
               allowSave = true;
           }
       } else {
           allowSave = false;
       }

       if (allowSave) {
           // Disabling the view blocks repeat taps while the request runs; ViewActionConsumer code
           // 0 enables it again on error.
           view.setEnabled(false);
           this.pet.setNickName(displayName.trim());

           PetRepository repo = PetRepository.getInstance();
           PetDetail finalDetail = this.pet;

           JsonObject rootJson = new JsonObject();
           // Gson serializes the already-trimmed pet, so the request carries the cleaned nickname.
           JsonElement petElement = GsonHelper.gson.toJsonTree(finalDetail);
           rootJson.add("pet", petElement);

           La.c_2 apiObs = repo.api.savePet(rootJson);
           La.c_2 ioObs = apiObs.k(eb.f_2.b);
           La.c_2 finalObs = ioObs.f(new ActionHandler(finalDetail, 15));
           La.c_2 mainObs = finalObs.h(Ma.b_2.a());

           TaskCallback successCb = new TaskCallback(3, this, view);
           ViewActionConsumer errorCb = new ViewActionConsumer(view, 0);

           d_2 subscriber = new d_2(successCb, errorCb, Ra.a_2.c);

           mainObs.i(subscriber);
           disposables.b(subscriber);
           return;
       }

       ArrayIterators.showMessage(view, 2132018266, 0);
    }
}
