/*
 * Click handler that opens the social accounts settings screen from the clicked view. It first
 * dereferences viewModel, so a listener whose viewModel was never set throws NullPointerException
 * before anything opens.
 */
package app.ui.binding;

import android.view.View;

import app.settings.ReloadViewModel;

import com.garlador.client.ui.setting.SocialAccountsActivity;

public final class SocialAccountsClickListener implements View.OnClickListener
{
    public ReloadViewModel viewModel;

    @Override
    public void onClick(final View view) {
        this.viewModel.getClass();
        SocialAccountsActivity.open(view);
    }
}
