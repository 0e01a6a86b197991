package picker;

import adapter.SelectionAdapter;

import app.paging.ui.PagedViewModel;
import app.reminder.ReminderFilterSource;

/**
 * Model of the business-card field-type picker: one option per field type (ReminderFilterSource's
 * ThemeOption list) with single selection.
 */
public class ThemePicker extends SelectionAdapter {
    @Override
    public final PagedViewModel createState() {
        return new ReminderFilterSource(this, 1);
    }

    /** The picked ThemeOption, or null when nothing is picked. */
    public Object getSelectedItem() {
        return getSelected();
    }
}
