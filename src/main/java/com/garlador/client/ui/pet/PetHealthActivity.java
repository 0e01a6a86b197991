/*
 * Edits the health section of a pet profile through two dictionary popups: healthPopup writes the
 * health entity's conditions and otherHealthPopup its allergies. onClose and onOK act only on the
 * first popup showing, checking healthPopup first. A confirmed selection that differs from the
 * stored list replaces it, fires the model's change notification and marks the model changed.
 * onBackPressed reads that flag to decide whether to prompt, and callSuperBackPressed leaves
 * without the prompt.
 */
package com.garlador.client.ui.pet;

import app.util3.DialogBuilder;

import adapter.SelectionAdapter;

import app.breed.HealthPresenter;

import app.dict.picker.DictPopup;
import app.dict.picker.BaseDictPage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.handlers.DialogActionHandler;

import com.garlador.client.R;
import com.garlador.client.db.entity.HealthEntity;

import java.util.ArrayList;

import app.session.SessionManager;

import app.paging.ui.BaseActivity;

import app.feed.ActionObserver;

public class PetHealthActivity extends BaseActivity {
    public static final int initialPosition = 0;

    public DictPopup healthPopup;
    public DictPopup otherHealthPopup;

    public static void callSuperBackPressed(PetHealthActivity activity) {
        activity.superBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info_section1;
    }

    @Override
    public final Class getViewModelClass() {
        return HealthPresenter.class;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBar().setTitle(R.string.health);

        ((HealthPresenter) viewModel).clickEvents.observe(this, new ActionObserver(this, 27));
    }

    @Override
    public final void onBackPressed() {
        if (((HealthPresenter) viewModel).changed) {
            // Button labels match the other section screens: a styled tip button and a give-up
            // button, with DialogActionHandler reacting to the clicks.
            final AlertDialog dialog = DialogBuilder.showConfirm(this, "", getResources().getString(R.string.giveup_changed_tip),
                    new DialogActionHandler(this, 12));

            SessionManager.styleButton(R.color.colorMain, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, DialogInterface.BUTTON_POSITIVE, R.string.dialog_tip);

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.giveup);
        } else {
            super.onBackPressed();
        }
    }

    public void onClose(final View view) {
        if (healthPopup != null && healthPopup.isShowing()) {
            healthPopup.dismiss();
        } else if (otherHealthPopup != null && otherHealthPopup.isShowing()) {
            otherHealthPopup.dismiss();
        }
    }

    public void onOK(final View view) {
        if (healthPopup != null && healthPopup.isShowing()) {
            HealthPresenter model = (HealthPresenter) viewModel;
            // The dictionary page itself is the selection adapter, so its selected items are read
            // directly.
            SelectionAdapter adapter = (BaseDictPage) healthPopup.viewModel;
            ArrayList list = new ArrayList<>(adapter.selectedItems);
            // The new list is compared in order against the stored conditions; an identical
            // selection leaves both the entity and the changed state untouched.
            if (!java.util.Objects.equals(((HealthEntity) model.entity).getConditions(), list)) {
                ((HealthEntity) model.entity).setConditions(list);
                model.notifyChange(0);
                model.setChanged(true);
            }

            // The popup closes whether or not the conditions changed.
            healthPopup.dismiss();
        } else if (otherHealthPopup != null && otherHealthPopup.isShowing()) {
            HealthPresenter model = (HealthPresenter) viewModel;
            SelectionAdapter adapter = (BaseDictPage) otherHealthPopup.viewModel;
            ArrayList list = new ArrayList<>(adapter.selectedItems);
            // The same rule applies to allergies: only a differing list is stored and marks the
            // screen changed.
            if (!java.util.Objects.equals(((HealthEntity) model.entity).getAllergies(), list)) {
                ((HealthEntity) model.entity).setAllergies(list);
                model.notifyChange(0);
                model.setChanged(true);
            }

            otherHealthPopup.dismiss();
        }
    }

    /**
     * Runs BaseActivity's back handling without the unsaved-changes check.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
