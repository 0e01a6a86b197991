/*
 * Edits or creates a business card. onCreate titles the page and labels the main button by the
 * view model's editMode, then observes its visibility LiveData. Adding a field takes two onOK
 * calls: with the theme options popup showing, it reads the chosen type and opens the text input
 * popup through showInputPopup; with the input popup showing, it either appends a new field or
 * rewrites the selected one. onActivityResult finishes on a successful result for request 4369 and
 * otherwise passes the first picked photo to uploadImage, slot 0 for request 17 and slot 1 for 18.
 * The static create and edit helpers open the edit page by URL, and edit adds a query flag.
 */
package com.garlador.client.ui.businessCard;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AbstractItemBinding3;
import app.ui.binding.ButtonTextInputBinding;

import app.dispatch.ActionPopup;
import app.dispatch.PopupDialog;

import app.ui.support.FieldTextWatcher;

import app.util3.WebNavigator;

import app.breed.DismissListenerAction;

import app.aichat.ResultObserver;

import app.detail.TaskRunnable;

import app.ui4.ThemeOption;

import app.pets2.ProfileCard;
import app.pets2.TypedContent;

import businesscard.BusinessCardEditViewModel;
import businesscard.CardFieldItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.garlador.client.R;

import java.util.ArrayList;

import picker.ThemePicker;

import app.session.SessionManager;

import app.paging.ui.BaseActivity;

public class EditBusinessCardActivity extends BaseActivity {
    public static final int STATE_NONE = 0;
    /**
     * Theme option picker; onOK reads the selected ThemeOption from its ThemePicker view model, so
     * it must exist whenever the input popup is used to add a field.
     */
    public PopupDialog optionsPopup;
    /**
     * Created once by showInputPopup and reused; its text watcher and dismiss listener are
     * attached only at creation.
     */
    public ActionPopup inputPopup;

    @Override
    public final Class getViewModelClass() {
        return BusinessCardEditViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_business_card;
    }

    public static void create(View v) {
        WebNavigator.openUrl(v, "https://www.cardapp.example/app/business_card/edit");

    }

    /**
     * Same page as create, with a query flag added.
     */
    public static void edit(View v) {
        WebNavigator.openUrl(v, "https://www.cardapp.example/app/business_card/edit?e=y");
    }

    //----------------------------------------- Activity --------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edit mode shows a plain save label with no icon; create mode shows save-and-publish with
        // a done icon.
        if (((BusinessCardEditViewModel) viewModel).editMode) {
            getSupportActionBar().setTitle(R.string.menu_edit_card);
            ((AbstractItemBinding3) binding).avatar.setText(R.string.text_save);
            ((AbstractItemBinding3) binding).avatar.setIcon(null);
        } else {
            getSupportActionBar().setTitle(R.string.menu_create_card);
            ((AbstractItemBinding3) binding).avatar.setText(R.string.text_save_and_publish);
            ((AbstractItemBinding3) binding).avatar.setIconResource(R.drawable.ic_done);
        }

        SessionManager.setupRecyclerView(((AbstractItemBinding3) binding).listView);
        ((BusinessCardEditViewModel) viewModel).visibility.observe(this, new ResultObserver(this, 20));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4369 reads no data; only RESULT_OK closes this screen, and any other result
        // keeps it open.
        if (4369 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        } else {
            // With no result intent there is no photo list to read.
            if (data == null) {
                return;
            }
            ArrayList<String> selectedPhotosList = data.getStringArrayListExtra("select_result");
            // Only the first path in the list is used.
            String imageUrl = selectedPhotosList.get(0);
            // Request 17 uploads to slot 0 and 18 to slot 1; any other code reads the path but
            // uploads nothing.
            if (requestCode == 17) {
                ((BusinessCardEditViewModel) viewModel).uploadImage(0, ((AbstractItemBinding3) binding).root, imageUrl);
            } else if (requestCode == 18) {
                ((BusinessCardEditViewModel) viewModel).uploadImage(1, ((AbstractItemBinding3) binding).root, imageUrl);
            }
        }
    }

    //--------------------------------- menu -----------------------------------------------------
    public void onClose(View view) {
        // Dismisses whichever of the two popups is showing; either may still be null.
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }

        if (inputPopup != null && inputPopup.isShowing()) {
            inputPopup.dismiss();
        }
    }

    public void onOK(View view) {
        // First step: the chosen option's value indexes ICON_RES_IDS for the input field's icon,
        // and the input starts empty.
        if (optionsPopup != null && optionsPopup.isShowing()) {
            ThemeOption themeOption = (ThemeOption) ((ThemePicker) optionsPopup.viewModel).getSelectedItem();
            showInputPopup(ThemeOption.ICON_RES_IDS[themeOption.value], "");
            optionsPopup.dismiss();
            return;
        }

        if (inputPopup != null && inputPopup.isShowing()) {
            // No selected field means a new field is being added.
            if (((BusinessCardEditViewModel) viewModel).getSelectedField() == null) {
                // Append a new field to the card and the list
                BusinessCardEditViewModel editModel = (BusinessCardEditViewModel) viewModel;
                // The type is read again from the options popup, which is hidden by now but keeps
                // its selection.
                int type = ((ThemeOption) ((ThemePicker) optionsPopup.viewModel).getSelectedItem()).value;
                String text = ((ButtonTextInputBinding) inputPopup.binding).inputText.getText().toString();
                TypedContent content = new TypedContent(type, text);
                // The new index is one past the last item's index, or 0 for an empty list; items
                // with indexes 0, 1 and 4 give 5, so gaps are not refilled.
                int index = !editModel.fieldItems.isEmpty() ? ((CardFieldItem) editModel.fieldItems.get(editModel.fieldItems.size() - 1)).index + 1 : 0;
                ProfileCard card = editModel.card;
                // The item takes the card's theme color, and the same TypedContent object goes
                // into both the item list and card.fieldList, so later changes to its content show
                // in both.
                editModel.fieldItems.add(new CardFieldItem(index, card.themeColor.intValue(), content, editModel));
                card.fieldList.add(content);
                RecyclerView.Adapter adapter = editModel.createAdapter();
                int position = editModel.fieldItems.size() - 1;
                // Notifies one insertion at the last position, which is where the item was
                // appended.
                adapter.notifyItemRangeInserted(position, 1);
            } else {
                // Update the text of the selected field
                BusinessCardEditViewModel editModel = (BusinessCardEditViewModel) viewModel;
                String text = ((ButtonTextInputBinding) inputPopup.binding).inputText.getText().toString();
                // The edit applies only while selectedIndex is set and clears it afterward, so a
                // second confirm without a new selection changes nothing.
                if (editModel.selectedIndex != null) {
                    ((TypedContent) editModel.getSelectedField().item).content = text;
                    editModel.createAdapter().notifyItemChanged(editModel.selectedIndex);
                    editModel.selectedIndex = null;
                }
            }

            // The input popup closes after both adding and editing.
            inputPopup.dismiss();
        }
    }

    /**
     * Reuses one popup and on each call sets the icon and text and disables the button. Only when
     * the popup is not already showing does it show it, move the cursor to the end of the text and
     * post a task 310 ms later.
     */
    public final void showInputPopup(int iconRes, String initText) {
        if (inputPopup == null) {
            inputPopup = new ActionPopup(this, 4);
            inputPopup.setAnimationStyle(R.style.FoldInDown);
            ((ButtonTextInputBinding) inputPopup.binding).inputText.addTextChangedListener(new FieldTextWatcher(inputPopup, 4));
            inputPopup.dismissListener = new DismissListenerAction(this, 2);
        }

        // Update UI
        ((ButtonTextInputBinding) inputPopup.binding).inputText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        ((ButtonTextInputBinding) inputPopup.binding).inputText.setText(initText);
        ((ButtonTextInputBinding) inputPopup.binding).button.setEnabled(false);

        if (!inputPopup.isShowing()) {
            inputPopup.showAtLocation(((AbstractItemBinding3) binding).root, Gravity.TOP | Gravity.START, 0, 0);

            // Put the cursor at the end of the text
            ((ButtonTextInputBinding) inputPopup.binding).inputText.requestFocus();
            ((ButtonTextInputBinding) inputPopup.binding).inputText.setSelection(((ButtonTextInputBinding) inputPopup.binding).inputText.getText().length());
            // The Handler binds to the current thread's looper, so the task runs on that thread
            // after the delay.
            new Handler().postDelayed(new TaskRunnable(inputPopup, 12), 310);
        }
    }
}
