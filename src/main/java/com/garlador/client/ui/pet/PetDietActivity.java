/*
 * Edits the diet section of a pet profile through four picker popups, each bound to one list in
 * the diet entity: dietPopup to staple, foodPopup to snack, treatPopup to favorite and
 * supplementPopup to disgusting. onClose and onOK act only on the first popup found showing,
 * checked in that fixed order. onOK copies a popup's selection into the entity only when it
 * differs, then fires the model's change notification and marks it changed through setChanged.
 * onBackPressed reads the model's changed flag before allowing back, and callSuperBackPressed
 * offers a way past that check.
 */
package com.garlador.client.ui.pet;

import app.util3.DialogBuilder;

import adapter.SelectionAdapter;

import app.breed.DietViewModel;

import app.dict.picker.DictPopup;
import app.dict.picker.BrandPopup;
import app.dict.picker.BaseDictPage;
import app.dict.picker.BrandPickerPage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.R;

import java.util.ArrayList;

import app.session.SessionManager;

import app.paging.ui.BaseActivity;

import app.feed.ActionObserver;

import app.listeners.DialogActionListener;

import app.repository.DietRepositoryHolder;

public class PetDietActivity extends BaseActivity {
    public static final int defaultTab = 0;

    public DictPopup treatPopup;
    public DictPopup supplementPopup;
    public BrandPopup foodPopup;
    public BrandPopup dietPopup;

    public static void callSuperBackPressed(PetDietActivity activity) {
        activity.superBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info_section1;
    }

    @Override
    public final Class getViewModelClass() {
        return DietViewModel.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBar().setTitle(R.string.diet);

        ((DietViewModel) viewModel).clickEvents.observe(this, new ActionObserver(this, 25));
    }

    @Override
    public final void onBackPressed() {
        if (((DietViewModel) viewModel).changed) {
            // Shown only while the model reports changes. The positive button is styled and
            // labelled as the tip action and the negative as give up, with DialogActionListener
            // deciding what each click does.
            final AlertDialog dialog = DialogBuilder.showConfirm(this, "", getResources().getString(R.string.giveup_changed_tip),
                    new DialogActionListener(this, 12));

            SessionManager.styleButton(R.color.colorMain, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, R.string.dialog_tip);

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.giveup);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * At most one popup is dismissed per call: the first one showing, in the order diet, food,
     * treat, supplement.
     */
    public void onClose(final View view) {
        if (dietPopup != null && dietPopup.isShowing()) {
            dietPopup.dismiss();
        } else if (foodPopup != null && foodPopup.isShowing()) {
            foodPopup.dismiss();
        } else if (treatPopup != null && treatPopup.isShowing()) {
            treatPopup.dismiss();
        } else if (supplementPopup != null && supplementPopup.isShowing()) {
            supplementPopup.dismiss();
        }
    }

    public void onOK(final View view) {
        if (dietPopup != null && dietPopup.isShowing()) {
            DietViewModel model = (DietViewModel) viewModel;
            // Brand popups hold a BrandPickerPage whose product page carries the selection,
            // whereas the dictionary popups further down use their page itself as the selection
            // adapter.
            SelectionAdapter adapter = ((BrandPickerPage) dietPopup.viewModel).getProductPage();
            // Copying into a new list keeps the entity's list separate from later changes to the
            // adapter's selected items.
            ArrayList list = new ArrayList<>(adapter.selectedItems);
            // List equality is checked element by element in order, so the same items in a
            // different order still count as a change. A null stored list never equals the new
            // list, so the first pick is always written.
            if (!java.util.Objects.equals(((DietRepositoryHolder) model.entity).diet.getStaple(), list)) {
                ((DietRepositoryHolder) model.entity).diet.setStaple(list);
                // The notification and the changed mark happen only on a real change, so
                // confirming an untouched picker does not make back navigation ask before leaving.
                model.notifyChange(0);
                model.setChanged(true);
            }

            // The popup closes whether or not anything changed.
            dietPopup.dismiss();
        } else if (foodPopup != null && foodPopup.isShowing()) {
            DietViewModel model = (DietViewModel) viewModel;
            SelectionAdapter adapter = ((BrandPickerPage) foodPopup.viewModel).getProductPage();
            ArrayList list = new ArrayList<>(adapter.selectedItems);
            if (!java.util.Objects.equals(((DietRepositoryHolder) model.entity).diet.getSnack(), list)) {
                ((DietRepositoryHolder) model.entity).diet.setSnack(list);
                model.notifyChange(0);
                model.setChanged(true);
            }

            foodPopup.dismiss();
        } else if (treatPopup != null && treatPopup.isShowing()) {
            DietViewModel model = (DietViewModel) viewModel;
            SelectionAdapter adapter = (BaseDictPage) treatPopup.viewModel;
            ArrayList list = new ArrayList<>(adapter.selectedItems);
            if (!java.util.Objects.equals(((DietRepositoryHolder) model.entity).diet.getFavorite(), list)) {
                ((DietRepositoryHolder) model.entity).diet.setFavorite(list);
                model.notifyChange(0);
                model.setChanged(true);
            }

            treatPopup.dismiss();
        } else if (supplementPopup != null && supplementPopup.isShowing()) {
            DietViewModel model = (DietViewModel) viewModel;
            SelectionAdapter adapter = (BaseDictPage) supplementPopup.viewModel;
            ArrayList list = new ArrayList<>(adapter.selectedItems);
            if (!java.util.Objects.equals(((DietRepositoryHolder) model.entity).diet.getDisgusting(), list)) {
                ((DietRepositoryHolder) model.entity).diet.setDisgusting(list);
                model.notifyChange(0);
                model.setChanged(true);
            }

            supplementPopup.dismiss();
        }
    }

    /**
     * Runs BaseActivity's back handling directly, bypassing the changed check.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
