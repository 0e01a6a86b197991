/*
 * Edits a grooming note on BaseNotesActivity with NoteEditViewModel, adding a popup list of care
 * services from PageThree. onCreate requests fixed dictionary 1 and limits noteInput and
 * phoneInput to decimal input through UnitConverter. showCareServicesOption builds the PopupDialog
 * once and marks the current service. onOK stores the chosen one with setPetType, and onClose
 * dismisses it.
 */
package com.garlador.client.ui.notes;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.dateformat.UnitConverter;
import app.dispatch.PopupDialog;
import app.feed.ActionObserver;
import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import app.pet.ActionDispatcher;
import app.ui.binding.ContentListBinding;
import app.ui.binding.FormBinding3;
import pages.PageThree;

import com.garlador.client.R;
import com.garlador.client.db.entity.CareServicesEntity;

public class GroomingDetailActivity extends BaseNotesActivity {

    public PopupDialog careServicesPopup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_event_grooming_detail;
    }

    @Override
    public void onClose(View view) {
        super.onClose(view);

        if (careServicesPopup != null) {
            careServicesPopup.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionDispatcher.getInstance().fetchFixedDicts(1);
        UnitConverter.restrictToDecimalInput(((FormBinding3) binding).noteInput);
        UnitConverter.restrictToDecimalInput(((FormBinding3) binding).phoneInput);
    }

    @Override
    public void onOK(View view) {
        super.onOK(view);

        // super.onOK runs first. With the popup showing and nothing chosen, a toast appears and
        // the popup stays open.
        if(careServicesPopup != null && careServicesPopup.isShowing()) {
            CareServicesEntity item = (CareServicesEntity) ((PageThree)careServicesPopup.viewModel).getSelected();
            if(item == null) {
                Toast.makeText(this, R.string.please_select_item, Toast.LENGTH_SHORT).show();
                return;
            }
            ((NoteEditViewModel) viewModel).setPetType(item);
            careServicesPopup.dismiss();
        }
    }

    public void showCareServicesOption(View view) {
        if (careServicesPopup == null) {
            // On the first call only, the list is loaded, its prompt text is set, the empty text
            // and container are hidden, and the selection is observed for this activity's
            // lifetime.
            careServicesPopup = new PopupDialog(this, null, 14);
            ((PageThree)(careServicesPopup.viewModel)).load();
            ((ContentListBinding) careServicesPopup.binding).errorText.setText(R.string.please_select_grooming_service);

            ((ContentListBinding) careServicesPopup.binding).emptyText.setVisibility(View.GONE);
            ((ContentListBinding) careServicesPopup.binding).container.setVisibility(View.GONE);
            ((PageThree)(careServicesPopup.viewModel)).selectedLiveData.observe(this, new ActionObserver(careServicesPopup, 19));
        }

        // A tap while the popup is already showing does nothing.
        if (careServicesPopup.isShowing())
            return;

        // 重置 selectedLive 狀態
        if(((NoteEditViewModel) viewModel).getPetTypeId() != null) {
            // The current service is marked through an entity built from the view model's stored
            // id and name and passed to selectSingle.
            CareServicesEntity item = new CareServicesEntity();
            item.setId(((NoteEditViewModel) viewModel).getPetTypeId());
            item.setContent(((NoteEditViewModel) viewModel).getPetName());
            ((PageThree)(careServicesPopup.viewModel)).selectSingle(item);
        }

        careServicesPopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }

}
