/*
 * Edits the record held in the RalbeViaEditViewModel's item. The pet is chosen either through a
 * reusable CheckboxPanel popup confirmed by onOK or, when AppConfig.firstLaunch is false, through
 * a web picker whose result comes back as request 8888. Picked images arrive as request 17: for a
 * flyer they are stored on the item as a file URI, otherwise they are uploaded and the outcome
 * goes to RalbeViaResponseConsumer. Changes to the item are announced with notifyChange, and the
 * "type" extra chooses the title and whether a menu appears.
 */
package com.garlador.client.ui.lose;

import La.k;

import Ma.b_2;

import Va.C_2;

import Wa.e_2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.paging.ui.AppConfig;
import app.paging.ui.ConfigurableActivity;

import com.garlador.client.R;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.PetEntity;

import app.ui.binding.EditFormBindingBase;

import eb.f_2;

import java.io.File;
import java.util.ArrayList;

import app.ralbevia.AnimationStartListener;
import app.ralbevia.RalbeViaEditViewModel;
import app.ralbevia.RalbeViaResponseConsumer;

import app.feed.ActionObserver;

import app.dialog2.DateCallback;
import app.dialog2.DatePickerFragment;

import provider.TabTextProvider;

import app.db.query.PersistenceAdapter;

import app.util3.WebNavigator;

import app.breed.CheckboxPanel;

public class LoseEditActivity extends ConfigurableActivity {
    @Override
    public final Class getViewModelClass() {
        return RalbeViaEditViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558485;
    }

    /**
     * Created on the first showChoosePet and reused afterwards, so onOK and onClose must check it
     * for null.
     */
    public CheckboxPanel petPickerPopup;
    /**
     * Built lazily on the first showDatePickerDialog from the view model cast to DateCallback and
     * its calendar, so the view model must implement DateCallback or the cast throws.
     */
    public DatePickerFragment datePicker;
    public static final int DEFAULT_STATE = 0;

    public void showDatePickerDialog(View view) {
        if (datePicker == null) {
            RalbeViaEditViewModel pageViewModel = (RalbeViaEditViewModel) viewModel;
            datePicker = new DatePickerFragment((DateCallback) pageViewModel, pageViewModel.calendar);
        }
        // isAdded is true while the fragment is attached, so a second tap while it is up returns
        // before the animation starts again.
        if (datePicker.isAdded()) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771996);
        animation.setAnimationListener(new AnimationStartListener(this, 0));
        view.startAnimation(animation);
    }

    public void onOK(View view) {
        // Acts only while the popup is showing; if it was never created or is already hidden,
        // tapping OK does nothing.
        if (petPickerPopup != null && petPickerPopup.isShowing()) {
            // An empty selection shows a short toast and returns with the popup still open, so the
            // user must pick a pet or use onClose.
            if (((ArrayList) petPickerPopup.getSelectedItems()).isEmpty()) {
                Toast.makeText(this, 2132018260, Toast.LENGTH_SHORT).show();
                return;
            }
            RalbeViaEditViewModel pageViewModel = (RalbeViaEditViewModel) viewModel;
            PetEntity pet = (PetEntity) ((ArrayList) petPickerPopup.getSelectedItems()).get(0);
            // Only switch the pet when it differs from the one already linked
            if (pageViewModel.item != null && !pet.getPetId().equals(((RalbeViaEntity) pageViewModel.item).getPetId())) {
                ((RalbeViaEntity) pageViewModel.item).copyFromPet(pet);
                // These notifyChange calls follow copyFromPet so observers of those ids see the
                // values just copied onto the item.
                pageViewModel.notifyChange(232);
                pageViewModel.notifyChange(236);
                pageViewModel.notifyChange(237);
            }
            petPickerPopup.dismiss();
        }
    }

    public void onClose(View view) {
        if (petPickerPopup != null) {
            petPickerPopup.dismiss();
        }
    }

    public void showChoosePet(View view) {
        // When AppConfig.firstLaunch is false the in-app popup is skipped and WebNavigator opens
        // the picker with request code 8888, which onActivityResult handles.
        if (!AppConfig.firstLaunch) {
            WebNavigator.openPetPicker(view, 8888);
            return;
        }
        if (petPickerPopup == null) {
            petPickerPopup = new CheckboxPanel(this);
            petPickerPopup.setSelectionMode(true);
        }
        if (petPickerPopup.isShowing()) {
            return;
        }

        RalbeViaEditViewModel pageViewModel = (RalbeViaEditViewModel) viewModel;
        RalbeViaEntity LoseEntity = (RalbeViaEntity) pageViewModel.item;
        // Preselects the pet already on the item, or passes null when there is no item yet.
        petPickerPopup.selectId(LoseEntity == null ? null : LoseEntity.getPetId());
        petPickerPopup.showAtLocation(((EditFormBindingBase) binding).s, Gravity.START | Gravity.TOP, 0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RalbeViaEditViewModel viewModel = (RalbeViaEditViewModel) this.viewModel;

        viewModel.loading.observe(this, new ActionObserver(this, 8));

        String title = getIntent().getStringExtra("type");
        // A "type" extra of "report" picks one title; any other value, or no extra at all, picks
        // the other. The same test in onCreateOptionsMenu decides whether a menu is inflated.
        if ("report".equals(title)) {
            getSupportActionBar().setTitle(2132018539);
        } else {
            getSupportActionBar().setTitle(2132018538);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        String title = getIntent().getStringExtra("type");
        if ("report".equals(title)) {
            getMenuInflater().inflate(2131689489, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // menuNeedHelp opens a web page anchored on the toolbar; every other item, including the
        // home-as-up arrow, goes back.
        if (itemId == R.id.menuNeedHelp) {
            WebNavigator.openWeb(((EditFormBindingBase) binding).toolbar, "https://www.company.example/app/pet/lost_reports?mine=true");
        } else {
            this.onBackPressed();
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 carries picked images, 8888 is the web pet picker from showChoosePet, and 3455
        // finishes this screen on RESULT_OK; any other code is ignored.
        switch (requestCode) {
            case 17:
                if (data != null) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    // Only the first path is used; if two images come back, images.get(0) wins and
                    // the second is dropped.
                    if (images != null && !images.isEmpty()) {
                        RalbeViaEditViewModel viewModel = (RalbeViaEditViewModel) this.viewModel;
                        String localResult = images.get(0);
                        View anchorView = ((EditFormBindingBase) binding).s;
                        if ("flyer".equals(viewModel.type)) {
                            Uri uri = Uri.fromFile(new File(localResult));
                            String downloadResult = uri.toString();
                            RalbeViaEntity entity = (RalbeViaEntity) viewModel.item;
                            if (!downloadResult.equals(entity.getUrl())) {
                                ((RalbeViaEntity) viewModel.item).setUrl(downloadResult);
                                viewModel.notifyChange(163);
                            }
                        } else {
                            // Upload the picked photo in the background and hand the result to the view model
                            viewModel.saving.setValue(Boolean.TRUE);
                            PersistenceAdapter uploadTask = new PersistenceAdapter(anchorView, localResult, false);
                            e_2 uploadSource = new C_2(uploadTask, 1).g(f_2.b);
                            TabTextProvider resultMapper = new TabTextProvider(13);
                            k uploadResult = new Wa.c_2(uploadSource, resultMapper, 0).c(b_2.a());
                            // Success and failure are both handled by RalbeViaResponseConsumer with
                            // the same view model and anchor, told apart by the last argument.
                            RalbeViaResponseConsumer onSuccess = new RalbeViaResponseConsumer(viewModel, anchorView, 0);
                            RalbeViaResponseConsumer onError = new RalbeViaResponseConsumer(viewModel, anchorView, 1);
                            Ta.c_2 uploadObserver = new Ta.c_2(0, onSuccess, onError);
                            uploadResult.e(uploadObserver);
                            viewModel.disposables.b(uploadObserver);
                        }
                    }
                }
                break;
            case 8888:
                // Request 8888 expects the custom result code 200, not RESULT_OK; on it
                // showChoosePet runs again with the same anchor view the popup uses.
                if (resultCode == 200) {
                    showChoosePet(((EditFormBindingBase) binding).s);
                }
                break;
            case 3455:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
        }
    }
}
