/*
 * LiveData observer for the note editor's Boolean signals, with behavior chosen by kind. Kind 0
 * watches busy; on true it returns the note as JSON under "params" with result 200 and finishes
 * the activity. Any other kind watches pickAttachment; on true it shows a titled single-choice
 * dialog of two string resources, handled by DialogButtonListener. False values do nothing.
 */
package app.notes;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.dateformat.GsonHelper;
import app.util3.AndroidUtils;
import app.webview.DialogButtonListener;

import com.garlador.client.db.entity.NoteEntity;

public final class ExportResultObserver implements Observer {

    public final int kind;
    public final BaseNotesActivity host;

    public ExportResultObserver(BaseNotesActivity host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object val) {

        // Values must be non-null Booleans, because they are unboxed in the tests below.
        Boolean active = (Boolean) val;
        switch (this.kind) {
            case 0:
                BaseNotesActivity activity = host;
                if (active) {

                    Intent intent = new Intent();
                    NoteEntity note = ((NoteEditViewModel) activity.viewModel).note;
                    intent.putExtra("params", GsonHelper.gson.toJson(note));
                    activity.setResult(200, intent);
                    activity.finish();
                }
                break;
            default:
                BaseNotesActivity activity2 = host;
                if (active) {

                    String[] items = new String[]{AndroidUtils.getString(2132017950), AndroidUtils.getString(2132017947)};
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                    builder.setTitle(2132018061);
                    DialogButtonListener listener = new DialogButtonListener(activity2, 5);
                    // Passing -1 leaves no item checked when the dialog opens.
                    builder.setSingleChoiceItems(items, -1, listener);
                    builder.create().show();
                }
        }
    }

}
