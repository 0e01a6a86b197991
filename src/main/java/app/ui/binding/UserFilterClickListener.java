/*
 * On click, opens the post filter for the view model's user. If user is null, it instead calls
 * WebNavigator.navigate with a null target; viewModel must be set first.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterPostsActivity;

import app.home.HomeViewModel;
import app.util3.WebNavigator;

public final class UserFilterClickListener implements View.OnClickListener {
    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        UserEntity userEntity = this.viewModel.user;
        if (userEntity != null) {
            FilterPostsActivity.openFilter(view, userEntity, null);
        } else {
            WebNavigator.navigate(view, null);
        }
    }
}
