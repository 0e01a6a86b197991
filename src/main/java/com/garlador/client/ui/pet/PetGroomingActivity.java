/*
 * Edits the grooming section of a pet profile, where a single brand picker popup sets the grooming
 * entity's brand list. onOK copies the picker's selection into the entity only when it differs,
 * then fires the model's change notification and marks it changed. onBackPressed asks before
 * leaving while the model's changed flag is set, and callSuperBackPressed gives a route to the
 * plain back behavior.
 */
package com.garlador.client.ui.pet;

import app.util3.DialogBuilder;

import adapter.SelectionAdapter;

import garlador.callbacks.MultiCallback;

import app.breed.GroomingPresenter;

import app.dict.picker.BrandPopup;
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

import app.repository.GroomingRepositoryHolder;

public class PetGroomingActivity extends BaseActivity {
    public static final int defaultIndex = 0;

    public BrandPopup groomingPopup;

    public static void callSuperBackPressed(PetGroomingActivity activity) {
        activity.superBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info_section1;
    }

    @Override
    public final Class getViewModelClass() {
        return GroomingPresenter.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBar().setTitle(R.string.grooming);

        ((GroomingPresenter) viewModel).clickEvents.observe(this, new ActionObserver(this, 26));
    }

    @Override
    public final void onBackPressed() {
        if (((GroomingPresenter) viewModel).changed) {
            final AlertDialog dialog = DialogBuilder.showConfirm(this, "", getResources().getString(R.string.giveup_changed_tip),
                    new MultiCallback(this, 12));

            SessionManager.styleButton(R.color.colorMain, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, R.string.dialog_tip);

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.giveup);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Does nothing unless the popup exists and is showing.
     */
    public void onClose(final View view) {
        if (groomingPopup != null && groomingPopup.isShowing()) {
            groomingPopup.dismiss();
        }
    }

    public void onOK(View view) {
        if (groomingPopup != null && groomingPopup.isShowing()) {
            GroomingPresenter model = (GroomingPresenter) viewModel;
            SelectionAdapter adapter = ((BrandPickerPage) groomingPopup.viewModel).getProductPage();
            // The selection is copied into a fresh list. Equality is ordered, so [a, b] replacing
            // [b, a] still counts as a change, and a null stored brand list is always replaced.
            ArrayList list = new ArrayList<>(adapter.selectedItems);
            if (!java.util.Objects.equals(((GroomingRepositoryHolder) model.entity).grooming.getBrand(), list)) {
                ((GroomingRepositoryHolder) model.entity).grooming.setBrand(list);
                model.notifyChange(0);
                model.setChanged(true);
            }

            // The popup is dismissed on every confirm, whether or not the brands changed.
            groomingPopup.dismiss();
        }
    }

    private void superBackPressed() {
        super.onBackPressed();
    }
}
