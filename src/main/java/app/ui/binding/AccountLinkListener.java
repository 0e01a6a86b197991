package app.ui.binding;

import android.view.View;

import app.settings.UserViewModel;
import app.util3.WebNavigator;

public final class AccountLinkListener implements View.OnClickListener {
    public UserViewModel accountHandler;

    @Override
    public void onClick(View view) {
        // fails with a NullPointerException when no handler is bound
        accountHandler.getClass();
        // The fixed account page opens no matter what state the handler holds.
        WebNavigator.openUrl(view, "https://www.companion.example/app/account");
    }
}
