/*
 * Receives the results of ProfileEditViewModel's online user load. Kind 0 stores the loaded
 * UserEntity in the view model and rebinds it. Any other kind handles the error path by writing to
 * the view model's loading flag.
 */
package app.settings;

import com.garlador.client.db.entity.UserEntity;

public final class UserLoadConsumer implements Pa.b_2 {

    public final int kind;
    public final ProfileEditViewModel viewModel;

    public UserLoadConsumer(ProfileEditViewModel profileEditViewModel, int i) {
        this.kind = i;
        this.viewModel = profileEditViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind){
            case 0:
                this.viewModel.user = (UserEntity) obj;
                // Rebinds the form to the loaded user (id 0 does not mark it dirty).
                this.viewModel.notifyChange(0);
                return;
            default:
                this.viewModel.loading.setValue(true);
        }

    }
}
