/*
 * Read-only vaccination screen: uses the vaccination read-only layout with a NoteEditViewModel on
 * NoteDetailActivity.
 */
package com.garlador.client.ui.notes;

import app.notes.NoteDetailActivity;
import app.notes.NoteEditViewModel;

import com.garlador.client.R;

public class VaccinationReadOnlyActivity extends NoteDetailActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_vaccination_readonly;
    }

    @Override
    public final Class getViewModelClass() {
        return NoteEditViewModel.class;
    }
}
