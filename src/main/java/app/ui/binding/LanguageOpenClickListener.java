/*
 * Click handler that opens the language screen through LanguageActivity.open, using the clicked
 * view, on every click.
 */
package app.ui.binding;

import android.view.View;

import app.settings.UserViewModel;

import com.garlador.client.ui.setting.LanguageActivity;

public final class LanguageOpenClickListener implements View.OnClickListener {

    public UserViewModel host;

    @Override
    public void onClick(View view) {
        LanguageActivity.open(view);
    }
}
