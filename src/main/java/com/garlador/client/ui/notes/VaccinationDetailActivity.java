/*
 * Screen for adding or editing a vaccination note, built on BaseNotesActivity. A popup lists
 * vaccine types for the user to pick from. Whatever the user picks is written to the
 * NoteEditViewModel through setPetType when OK is pressed.
 */
package com.garlador.client.ui.notes;

import app.ui.binding.ContentListBinding;

import app.dispatch.PopupDialog;

import app.feed.ActionObserver;

import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;

import app.pet.ActionDispatcher;

import pages.PageSix;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.VaccineTypeEntity;

/**
 * 添加或者编辑
 */
public class VaccinationDetailActivity extends BaseNotesActivity {
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_vaccination_detail;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts a fetch of fixed dictionaries with argument 4 when the screen is created.
        ActionDispatcher.getInstance().fetchFixedDicts(4);
    }

    public PopupDialog vaccineTypePopup;

    /**
     * The base OK handling runs first. If the vaccine popup is showing, a type must be selected:
     * without one a toast is shown and the popup stays open.
     */
    @Override
    public void onOK(View view) {
        super.onOK(view);

        if (vaccineTypePopup != null && vaccineTypePopup.isShowing()) {
            if ((VaccineTypeEntity) ((PageSix) vaccineTypePopup.viewModel).getSelected() == null) {
                Toast.makeText(this, R.string.text_select_vaccine_type, Toast.LENGTH_SHORT).show();
                return;
            }

            ((NoteEditViewModel) viewModel).setPetType((VaccineTypeEntity) ((PageSix) vaccineTypePopup.viewModel).getSelected());

            vaccineTypePopup.dismiss();
        }
    }

    @Override
    public void onClose(View view) {
        super.onClose(view);
        if (vaccineTypePopup != null) {
            vaccineTypePopup.dismiss();
        }
    }

    /**
     * The popup is built once, on first call. On that call it starts loading, sets its error text,
     * hides its empty and container views, and observes selection changes. Any current choice is
     * marked in it before each show.
     */
    public void showVaccineTypeOption(View view) {
        if (vaccineTypePopup == null) {
            vaccineTypePopup = new PopupDialog(this, null, 17);
            ((PageSix) vaccineTypePopup.viewModel).load();
            ((ContentListBinding) vaccineTypePopup.binding).errorText.setText(R.string.unable_to_load_vaccine_types);
            ((ContentListBinding) vaccineTypePopup.binding).emptyText.setVisibility(View.GONE);
            ((ContentListBinding) vaccineTypePopup.binding).container.setVisibility(View.GONE);
            ((PageSix) vaccineTypePopup.viewModel).selectedLiveData.observe(this, new ActionObserver(vaccineTypePopup, 22));
        }

        if (vaccineTypePopup.isShowing()) {
            return;
        }

        if (((NoteEditViewModel) viewModel).getPetTypeId() != null) {
            FixedDictImp selectedEntity = new VaccineTypeEntity();
            selectedEntity.setId(((NoteEditViewModel) viewModel).getPetTypeId());
            selectedEntity.setContent(((NoteEditViewModel) viewModel).getPetName());
            ((PageSix) vaccineTypePopup.viewModel).selectSingle(selectedEntity);
        }
        vaccineTypePopup.showAtLocation(view, Gravity.START | Gravity.TOP, 0, 0);
    }
}
