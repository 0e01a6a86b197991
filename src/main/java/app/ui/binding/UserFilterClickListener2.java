/*
 * Click listener that opens the post filter screen for the view model's user, passing the clicked
 * view; it does nothing while no user is set.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterPostsActivity;

import app.detail.PetViewModel;

public final class UserFilterClickListener2 implements View.OnClickListener {
    public PetViewModel viewModel;

    @Override
    public final void onClick(View v) {
        UserEntity user = viewModel.user;
        if (user == null) return;
        FilterPostsActivity.openFilter(v, user, null);
    }
}
