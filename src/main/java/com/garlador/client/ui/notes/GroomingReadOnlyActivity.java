/*
 * Read-only grooming note screen: NoteDetailActivity supplied with its read-only layout and
 * NoteEditViewModel.
 */
package com.garlador.client.ui.notes;

import app.notes.NoteDetailActivity;
import app.notes.NoteEditViewModel;

import com.garlador.client.R;

public class GroomingReadOnlyActivity extends NoteDetailActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_event_grooming_read_only;
    }

    @Override
    public final Class getViewModelClass() {
        return NoteEditViewModel.class;
    }

}
