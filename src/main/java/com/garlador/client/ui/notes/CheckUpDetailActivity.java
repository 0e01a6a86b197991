/*
 * Edits a check-up note on BaseNotesActivity with NoteEditViewModel, and adds a popup list for
 * choosing the physical exam type. onCreate requests fixed dictionary 3 from ActionDispatcher.
 * showPhysicalExamTypeOption builds the PopupDialog once, loads its PageFive list and marks the
 * type the view model already holds. onOK stores the chosen item through setPetType, and onClose
 * dismisses the popup.
 */
package com.garlador.client.ui.notes;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.dispatch.PopupDialog;
import app.feed.ActionObserver;
import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import app.pet.ActionDispatcher;
import app.ui.binding.ContentListBinding;
import pages.PageFive;

import com.garlador.client.R;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;

public class CheckUpDetailActivity extends BaseNotesActivity {

    public PopupDialog popupWindow;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_event_check_up_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return NoteEditViewModel.class;
    }

    @Override
    public void onClose(View view) {
        super.onClose(view);

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionDispatcher.getInstance().fetchFixedDicts(3);
    }

    @Override
    public void onOK(View view) {
        super.onOK(view);

        // super.onOK always runs first. The popup is handled only while it is showing; with
        // nothing selected, a toast appears and the popup stays open.
        if(popupWindow != null && popupWindow.isShowing()) {
            PhysicalExamTypeEntity item = (PhysicalExamTypeEntity) ((PageFive)popupWindow.viewModel).getSelected();
            if(item == null) {
                Toast.makeText(this, R.string.please_select_item, Toast.LENGTH_SHORT).show();
                return;
            }
            ((NoteEditViewModel) viewModel).setPetType(item);
            popupWindow.dismiss();
        }
    }

    public void showPhysicalExamTypeOption(View view) {
        if (popupWindow == null) {
            // On the first call only, the list is loaded, its prompt text is set, the empty text
            // and container are hidden, and the selection is observed for this activity's
            // lifetime.
            popupWindow = new PopupDialog(this, null, 16);
            ((PageFive)(popupWindow.viewModel)).load();
            ((ContentListBinding) popupWindow.binding).errorText.setText(R.string.please_select_check_item);

            ((ContentListBinding) popupWindow.binding).emptyText.setVisibility(View.GONE);
            ((ContentListBinding) popupWindow.binding).container.setVisibility(View.GONE);
            ((PageFive)(popupWindow.viewModel)).selectedLiveData.observe(this, new ActionObserver(popupWindow, 21));
        }

        // A tap while the popup is already showing leaves it as it is.
        if (popupWindow.isShowing())
            return;

        // 重置 selectedLive 狀態
        if(((NoteEditViewModel) viewModel).getPetTypeId() != null) {
            // An entity built from the view model's stored id and name lets selectSingle mark the
            // current type before the popup opens.
            PhysicalExamTypeEntity item = new PhysicalExamTypeEntity();
            item.setId(((NoteEditViewModel) viewModel).getPetTypeId());
            item.setContent(((NoteEditViewModel) viewModel).getPetName());
            ((PageFive)(popupWindow.viewModel)).selectSingle(item);
        }

        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }
}
