/*
 * Routes a click to the notes export screen when AppConfig.firstLaunch is true, and otherwise
 * calls the web navigator with a null URL; presenter must be non-null or getClass() throws.
 */
package app.ui.binding;

import android.view.View;

import app.calendar.CalendarViewModel;
import app.paging.ui.AppConfig;
import app.util3.WebNavigator;

import com.garlador.client.ui.notes.ExportNotesActivity;

public final class ExportNotesClickListener implements View.OnClickListener {
    public CalendarViewModel presenter;

    @Override
    public void onClick(View view) {
        presenter.getClass();

        boolean enableAppSetting = AppConfig.firstLaunch;

        if (!enableAppSetting) {
            WebNavigator.openUrl(view, null);
        } else {
            ExportNotesActivity.open(view);
        }
    }
}
