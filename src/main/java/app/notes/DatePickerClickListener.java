/*
 * Click handler for the export screen's two date fields. Kind 0 opens the date picker for the
 * start date and any other kind opens it for the end date, each starting from the presenter's
 * calendar, or from the current time when that calendar is unset. The tag "startDate" is the one
 * ExportNotesPresenter.onValueChanged checks to tell start from end.
 */
package app.notes;

import android.view.View;

import com.garlador.client.ui.notes.ExportNotesActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

    public final int kind;
    public final ExportNotesActivity activity;

    public DatePickerClickListener(ExportNotesActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        ExportNotesActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Calendar calendar = ((ExportNotesPresenter) activity.viewModel).startCalendar;
                activity.showDatePicker(view, calendar == null ? Calendar.getInstance() : calendar, "startDate");
                break;
            }
            default: {
                Calendar calendar = ((ExportNotesPresenter) activity.viewModel).endCalendar;
                activity.showDatePicker(view, calendar == null ? Calendar.getInstance() : calendar, "endDate");
            }
        }
    }

}
