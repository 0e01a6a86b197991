/*
 * Forwards each click to the bound UserProfileViewModel's toggleFollow, passing the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

public final class DismissClickListener implements android.view.View.OnClickListener{
    public UserProfileViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
        value.toggleFollow(arg0);
    }
}
