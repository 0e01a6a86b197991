/*
 * Read-only screen for other notes: NoteDetailActivity supplied with its read-only layout and
 * NoteEditViewModel.
 */
package com.garlador.client.ui.notes;

import app.notes.NoteDetailActivity;
import app.notes.NoteEditViewModel;

import com.garlador.client.R;

public class NoteOtherReadOnlyActivity extends NoteDetailActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_note_other_read_only;
    }

    @Override
    public final Class getViewModelClass() {
        return NoteEditViewModel.class;
    }

}
