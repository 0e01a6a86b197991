/*
 * Editable screen for other notes: BaseNotesActivity supplied with its own layout and
 * NoteEditViewModel.
 */
package com.garlador.client.ui.notes;

import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;

import com.garlador.client.R;

public class NoteOtherDetailActivity extends BaseNotesActivity {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_note_other_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return NoteEditViewModel.class;
    }

}
