/*
 * Opens a fixed settings web page through WebNavigator.openUrl on each click, passing the clicked
 * view.
 */
package app.ui.binding;

import app.home.HomeViewModel;
import app.util3.WebNavigator;

public final class SettingClickListener implements android.view.View.OnClickListener{
    public HomeViewModel mValue;

    @Override
    public void onClick(android.view.View view) {
        WebNavigator.openUrl(view, "https://www.petcompanion.example/app/setting");
    }
}
