/*
 * Consumer that TarotReadingViewModel creates with kind 0 to receive a loaded PetDetail. Kind 0
 * stores the detail and raises two change notifications. Any other kind treats the value as a
 * Throwable and only turns the loading flag off.
 */
package app.tarot;

import com.garlador.client.db.entity.PetDetail;

public final class PetDetailCallback implements Pa.b_2 {
    public final int kind;
    public final TarotReadingViewModel viewModel;

    public PetDetailCallback(TarotReadingViewModel tarotReadingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = tarotReadingViewModel;
    }

    @Override // Pa.b_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PetDetail petDetail = (PetDetail) obj;
                TarotReadingViewModel tarotReadingViewModel = this.viewModel;
                // The detail is replaced only when it is not the same as the stored one, so a
                // repeated emission raises no notifications.
                if (!petDetail.isSameAs(tarotReadingViewModel.detail)) {
                    tarotReadingViewModel.detail = petDetail;
                    tarotReadingViewModel.notifyChange(349);
                    tarotReadingViewModel.notifyChange(211);
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                this.viewModel.loading.setValue(Boolean.FALSE);
                return;
        }
    }
}
