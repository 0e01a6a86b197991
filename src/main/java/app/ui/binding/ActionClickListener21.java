/*
 * Forwards a tap to the presenter's openFollowList, passing the tapped view along.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

public final class ActionClickListener21 implements View.OnClickListener{

    public UserProfileViewModel presenter;

    @Override
    public void onClick(View arg0) {
        // presenter must be assigned before the first tap, or this call throws.
        UserProfileViewModel p = presenter;
        p.openFollowList(arg0);
    }
}
