/*
 * Vet visit add or edit screen, using the vet visit detail layout and a NoteEditViewModel on
 * BaseNotesActivity.
 */
package com.garlador.client.ui.notes;

import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;

import com.garlador.client.R;

/**
 * 添加或者编辑
 */
public class VetVisitDetailActivity extends BaseNotesActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_vet_visit_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return NoteEditViewModel.class;
    }
}
