/*
 * Home-screen view model. When it is initialized, it requests the pet list from PetRepository. On
 * an add-reminder click, it requests the pet count, and MultiCallback kind 1 receives the result
 * together with the clicked view. Each request's observer is also passed to the inherited
 * disposables, which ties it to this view model.
 */
package app.reminder;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import app.tabs.TabTextProvider;
import app.ui3.ActionHandler;
import app.breed.ViewActionConsumer;
import app.pets2.PetRepository;
import app.paging.ui.ObservableViewModel;

public class ReminderHomeViewModel extends ObservableViewModel {

    public final F_2 loading;

    public ReminderHomeViewModel(SavedStateHandle stateHandle) {
        super();
        // loading starts at Boolean.FALSE, and nothing in this class changes it.
        this.loading = new F_2(Boolean.FALSE);
    }

    @Override
    public final void init() {
        La.k single = PetRepository.getInstance().fetchRemotePets()
                .g(eb.f_2.b)
                .c(eb.f_2.b);
        Ta.c_2 observer = new Ta.c_2(0, new TabTextProvider(24), new ActionHandler(this, 7));
        single.e(observer);
        disposables.b(observer);
    }

    /**
     * The pet count is loaded first, and its result goes to MultiCallback kind 1 together with
     * the clicked view.
     */
    public final void onAddReminderClick(View view) {
        La.k result = PetRepository.getInstance().getPetCount();
        La.k apiCall = result.g(eb.f_2.b).c(Ma.b_2.a());
        Ta.c_2 multiObserver = new Ta.c_2(0,
                new MultiCallback(1, this, view),
                new ViewActionConsumer(view, 17)
        );
        apiCall.e(multiObserver);
        disposables.b(multiObserver);
    }
}
