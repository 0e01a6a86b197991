/*
 * Click listener that carries a UserProfileViewModel field; onClick reads neither that field nor
 * the clicked view.
 */
package app.ui.binding;

import android.view.View;

import app.detail.UserProfileViewModel;

public final class DetailClickListener implements View.OnClickListener
{
    public UserProfileViewModel handler;

    @Override
    public void onClick(View view) {
        // No action on click.
    }

}
