/*
 * Edits a deworming note on BaseNotesActivity with NoteEditViewModel, with two popup lists:
 * deworming types from PageFour and brands from PageTwo. onCreate requests fixed dictionaries 2
 * and 21. Each show method builds its PopupDialog once, loads it and marks the current value. onOK
 * writes the chosen type through setPetType, or the chosen brand straight into the note. onClose
 * dismisses whichever popups exist.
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
import pages.PageFour;
import pages.PageTwo;

import com.garlador.client.R;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.NoteEntity;

public class DewormingDetailActivity extends BaseNotesActivity {

    /**
     * Both popups stay null until first opened and are reused after that, which is why onClose and
     * onOK check each for null.
     */
    public PopupDialog dewormingTypePopup;
    public PopupDialog brandPopup;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_event_deworming_detail;
    }

    @Override
    public final Class getViewModelClass() {
        return NoteEditViewModel.class;
    }

    @Override
    public void onClose(View view) {
        super.onClose(view);

        if (dewormingTypePopup != null) {
            dewormingTypePopup.dismiss();
        }

        if (brandPopup != null) {
            brandPopup.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionDispatcher.getInstance().fetchFixedDicts(2);
        ActionDispatcher.getInstance().fetchFixedDicts(21);
    }

    @Override
    public void onOK(View view) {
        super.onOK(view);

        // The type popup is checked first. An empty type selection returns early, so the brand
        // popup is not examined on that call.
        if (dewormingTypePopup != null && dewormingTypePopup.isShowing()) {
            DewormingTypeEntity item = (DewormingTypeEntity) ((PageFour)dewormingTypePopup.viewModel).getSelected();
            if(item == null) {
                Toast.makeText(this, R.string.please_select_item, Toast.LENGTH_SHORT).show();
                return;
            }
            ((NoteEditViewModel) viewModel).setPetType(item);

            dewormingTypePopup.dismiss();
        }

        if (brandPopup != null && brandPopup.isShowing()) {
            BrandEntity item = (BrandEntity) ((PageTwo)brandPopup.viewModel).getSelected();
            if(item == null) {
                Toast.makeText(this, R.string.please_select_item, Toast.LENGTH_SHORT).show();
                return;
            }

            NoteEditViewModel model = (NoteEditViewModel) viewModel;
            // 品牌有變更時才更新筆記並通知
            if (!java.util.Objects.equals(item.getId(), model.note.getBrandId())) {
                // Objects.equals counts two null ids as equal, so nothing changes then. A stored
                // null id with a selected id of 5 counts as a change and fills in both brand
                // fields.
                model.note.setBrandId(item.getId());
                model.note.setBrand(item.getContent());
                model.notifyChange(35);
            }

            brandPopup.dismiss();
        }

    }

    public void showBrandOption(View view) {
        if (brandPopup == null) {
            // On the first call only, the brand list is loaded, its prompt text is set, the empty
            // text and container are hidden, and the selection is observed for this activity's
            // lifetime.
            brandPopup = new PopupDialog(this, null, 13);
            ((PageTwo)(brandPopup.viewModel)).load();
            ((ContentListBinding) brandPopup.binding).errorText.setText(R.string.please_select_deworming_brand);

            ((ContentListBinding) brandPopup.binding).emptyText.setVisibility(View.GONE);
            ((ContentListBinding) brandPopup.binding).container.setVisibility(View.GONE);
            ((PageTwo)(brandPopup.viewModel)).selectedLiveData.observe(this, new ActionObserver(brandPopup, 18));
        }

        if (brandPopup.isShowing())
            return;

        // 重置 selectedLive 狀態
        NoteEntity note = ((NoteEditViewModel) viewModel).note;
        // With no note, or no stored brand id, nothing is preselected. Otherwise an entity holding
        // the note's brand id and name is passed to selectSingle.
        if((note == null ? null : note.getBrandId()) != null) {
            BrandEntity item = new BrandEntity();
            item.setId(note.getBrandId());
            item.setContent(note == null ? "" : note.getBrand());
            ((PageTwo)(brandPopup.viewModel)).selectSingle(item);
        }

        brandPopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);

    }

    public void showDewormingTypeOption(View view) {
        if (dewormingTypePopup == null) {
            // Same one-time setup as the brand popup, for the deworming type list.
            dewormingTypePopup = new PopupDialog(this, null, 15);
            ((PageFour)(dewormingTypePopup.viewModel)).load();
            ((ContentListBinding) dewormingTypePopup.binding).errorText.setText(R.string.please_select_deworming_type);

            ((ContentListBinding) dewormingTypePopup.binding).emptyText.setVisibility(View.GONE);
            ((ContentListBinding) dewormingTypePopup.binding).container.setVisibility(View.GONE);
            ((PageFour)(dewormingTypePopup.viewModel)).selectedLiveData.observe(this, new ActionObserver(dewormingTypePopup, 20));
        }

        // A tap while the popup is already showing leaves it as it is.
        if (dewormingTypePopup.isShowing())
            return;

        // 重置 selectedLive 狀態
        if(((NoteEditViewModel) viewModel).getPetTypeId() != null) {
            // The current type is marked from the view model's getPetTypeId and getPetName.
            DewormingTypeEntity item = new DewormingTypeEntity();
            item.setId(((NoteEditViewModel) viewModel).getPetTypeId());
            item.setContent(((NoteEditViewModel) viewModel).getPetName());
            ((PageFour)(dewormingTypePopup.viewModel)).selectSingle(item);
        }

        dewormingTypePopup.showAtLocation(view, Gravity.TOP | Gravity.START, 0, 0);
    }
}
