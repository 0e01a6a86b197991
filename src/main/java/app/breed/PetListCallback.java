/*
 * Loads the pet list for BreedViewModel through three action codes that chain into each other.
 * Code 0 starts a request and subscribes new instances with codes 1 and 2 as the success and error
 * handlers, keeping the observer in the model's disposables. Code 1 wraps each PetDetail in a
 * PetItem, replaces model.items and submits that list to the model's adapter. Both code 1 and the
 * error code notify property 234, so bound views update whether or not the load succeeds.
 */
package app.breed;

import com.garlador.client.db.entity.PetDetail;

import java.util.ArrayList;
import java.util.List;

import app.pets2.PetRepository;
import app.work.TaskDispatcher;
import app.home.PetItem;
import io.reactivex.functions.Consumer;

public final class PetListCallback implements Consumer {
    public final int action;
    public final BreedViewModel model;

    public PetListCallback(BreedViewModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                Integer level = (Integer) obj;
                BreedViewModel model = this.model;

                PetRepository repo = PetRepository.getInstance();

                TaskDispatcher dispatcher = new TaskDispatcher(17);
                Va.C_2 apiResult = new Va.C_2(dispatcher, 1);
                La.k ioSingle = apiResult.g(eb.f_2.b);
                La.k mainSingle = ioSingle.c(Ma.b_2.a());

                PetListCallback nextSuccess = new PetListCallback(model, 1);
                PetListCallback errorCallback = new PetListCallback(model, 2);
                Ta.c_2 observer = new Ta.c_2(0, nextSuccess, errorCallback);

                mainSingle.e(observer);
                model.disposables.b(observer);
                return;

            case 1:
                List petEntities = (List) obj;
                BreedViewModel model2 = this.model;

                // A new list, sized to the response, replaces items instead of the old one being
                // cleared.
                ArrayList items = new ArrayList(petEntities.size());
                model2.items = items;

                int count = petEntities.size();
                for (int i = 0; i < count; i++) {
                    Object element = petEntities.get(i);
                    PetDetail detail = (PetDetail) element;

                    // The order of the response is kept, so position i in the adapter matches
                    // element i of the response.
                    PetItem newItem = new PetItem(detail, null);

                    model2.items.add(newItem);
                }

                PetsAdapter result = model2.createAdapter();
                // The adapter receives the same list object that the model keeps, which
                // SwipeCallback later swaps entries in.
                result.submitList(model2.items);

                int notifyCode = 234;
                model2.notifyChange(notifyCode);
                return;

            default:
                Throwable th = (Throwable) obj;
                this.model.notifyChange(234);
                return;
        }
    }
}
