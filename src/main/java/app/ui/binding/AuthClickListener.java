/*
 * On click, calls WebNavigator.navigate with the clicked view and a null argument only while
 * UserRepository reports no online user; clicks while signed in do nothing.
 */
package app.ui.binding;

import android.view.View;

import app.pets2.UserRepository;
import app.settings.ReloadViewModel;
import app.util3.WebNavigator;

public final class AuthClickListener implements View.OnClickListener{
    public ReloadViewModel presenter;

    @Override
    public void onClick(View arg0) {
        if (UserRepository.getInstance().getOnlineUser() == null) {
            WebNavigator.navigate(arg0, null);
        }
    }
}
