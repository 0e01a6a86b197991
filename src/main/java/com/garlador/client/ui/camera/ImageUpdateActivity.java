/*
 * Lets the user choose images and a pet for an upload screen backed by ImageUpdateViewModel,
 * showing the chosen images in a three-column grid. onCreate connects the grid to the view model's
 * adapter and observes upload success and error. onActivityResult, depending on the request code,
 * reopens the pet popup, restarts pet choice, or merges a returned image list into
 * viewModel.images. The CheckboxPanel popup is created lazily and shared by showPetPopup, onOK and
 * onClose. A back press during an upload opens a confirm dialog, and its callback reaches the
 * parent's back handling through performSuperBackPressed.
 */
package com.garlador.client.ui.camera;

import androidx.appcompat.app.AlertDialog;
import app.ui.binding.ListHeaderBinding;


import Ma.b_2;

import app.util3.WebNavigator;
import app.util3.DialogBuilder;

import Ta.c_2;

import app.breed.CheckboxPanel;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui3.ActionHandler;

import com.garlador.client.R;
import com.garlador.client.db.entity.PetEntity;

import app.bridge.MultiBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.session.SessionManager;

import app.camera2.ImageUploadObserver;
import app.camera2.ImageUpdateViewModel;

import app.paging.ui.BaseActivity;
import app.paging.ui.AppConfig;

import app.pets2.PetRepository;

import app.work.TaskDispatcher;

public class ImageUpdateActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Stays null until the first showPetPopup call, which is why onClose and onOK check for null
     * before touching it.
     */
    public CheckboxPanel popup;

    // 供返回确认对话框的回调调用父类的返回处理
    public static void performSuperBackPressed(ImageUpdateActivity activity) {
        activity.callSuperBackPressed();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_update;
    }

    @Override
    public final Class getViewModelClass() {
        return ImageUpdateViewModel.class;
    }

    public final void showPetPopup() {
        if (popup == null) {
            popup = new CheckboxPanel(this);
            popup.setSelectionMode(true);
        }

        // Returning early avoids calling showAtLocation a second time on a popup that is already
        // visible.
        if (popup.isShowing()) {
            return;
        }

        PetEntity pet = ((ImageUpdateViewModel) viewModel).pet;
        // Preselects the current pet's id, or passes null when no pet has been chosen yet.
        popup.selectId(pet == null ? null : pet.getPetId());
        popup.showAtLocation(((ListHeaderBinding) binding).s, Gravity.TOP | Gravity.START, 0, 0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 125 with result code 200 only reopens the pet popup; nothing is read from
        // the data.
        if ((125 == requestCode) &&
                (resultCode == 200)) {
            showPetPopup();
            return;
        }

        // 8888 is the request code that showChoosePet passes to WebNavigator.startForResult, so a
        // 200 result re-runs showChoosePet anchored on the title text.
        if (requestCode == 8888 && resultCode == 200) {
            showChoosePet(((ListHeaderBinding) binding).titleText);
            return;
        }

        // Request code 17 is the value given to ActionHandler in showChoosePet; the result carries
        // image paths under "select_result".
        if (requestCode == 17 && data != null) {
            final ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // A null or empty list leaves the current images unchanged instead of clearing them.
            if (images == null || images.isEmpty()) {
                return;
            }

            // 提取新图片对应的 Uri
            List<Uri> newUris = new ArrayList<>();
            // Each path becomes a file Uri so it can be compared with the Uris already stored in
            // viewModel.images.
            for (String imagePath : images) {
                newUris.add(Uri.fromFile(new File(imagePath)));
            }

            final ImageUpdateViewModel viewModel = (ImageUpdateViewModel) this.viewModel;
            // 第一步：删除新列表中不存在的图片
            for (int i = viewModel.images.size() - 1; i >= 0; i--) {
                Uri currentUri = (Uri) viewModel.images.get(i);
                if (!newUris.contains(currentUri)) {
                    viewModel.images.remove(currentUri);
                    viewModel.createAdapter().notifyItemRemoved(i);
                }
            }

            // 第二步：添加新列表中存在但当前不存在的图片
            int originalSize = viewModel.images.size();
            for (Uri newUri : newUris) {
                boolean exists = viewModel.images.contains(newUri);
                if (!exists) {
                    viewModel.images.add(newUri);
                }
            }
            int addedCount = viewModel.images.size() - originalSize;
            // 通知适配器数据变更
            viewModel.createAdapter().notifyItemRangeInserted(originalSize, addedCount);
        }
    }

    @Override
    public final void onBackPressed() {
        final ImageUpdateViewModel viewModel = (ImageUpdateViewModel) this.viewModel;
        // Only while uploading is true does back show a confirm dialog; otherwise the normal back
        // handling runs.
        if ((Boolean) viewModel.uploading.getValue()) {
            AlertDialog dialog = DialogBuilder.showConfirm(this, "",
                    getResources().getString(R.string.dlg_backpress), new MultiBridge(this, 18));

            // The positive button's colour and text are set after showConfirm returns the dialog.
            SessionManager.styleButton(
                    R.color.color_black, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog, -1,
                    R.string.dlg_backpress_ok);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(R.string.dlg_cancel);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before binding and viewModel are read in the lines below.
        super.onCreate(savedInstanceState);
        ((ListHeaderBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ((ListHeaderBinding) binding).recyclerView.setAdapter(((ImageUpdateViewModel) viewModel).createAdapter());

        ((ImageUpdateViewModel) viewModel).uploadSuccess.observe(this, new ImageUploadObserver(this, 0));

        ((ImageUpdateViewModel) viewModel).uploadError.observe(this, new ImageUploadObserver(this, 1));
    }

    public void onClose(View view) {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Acts only while the popup is visible; an empty selection shows a toast and keeps the popup
     * open, otherwise the first selected pet is set and the popup closes.
     */
    public void onOK(View view) {
        if (popup != null && popup.isShowing()) {
            if (popup.getSelectedItems().isEmpty()) {
                Toast.makeText(this, R.string.must_select_pet, Toast.LENGTH_SHORT).show();
            } else {
                ((ImageUpdateViewModel) viewModel).setPet((PetEntity) popup.getSelectedItems().get(0));
                popup.dismiss();
            }
        }
    }

    /**
     * When AppConfig.firstLaunch is false, this only starts the navigation with request code 8888.
     * Otherwise it loads the cached pets and subscribes an observer built from a TaskDispatcher
     * that holds the view model, the view and the handler. The observer is then added to
     * viewModel.disposables.
     */
    public void showChoosePet(View view) {
        ImageUpdateViewModel viewModel = (ImageUpdateViewModel) this.viewModel;
        ActionHandler handler = new ActionHandler(this, 17);
        if (!AppConfig.firstLaunch) {
            WebNavigator.startForResult(view, 8888);
            return;
        }
        La.k pets = PetRepository.getInstance().loadCachedPets().c(b_2.a());
        app.dispatch.TaskDispatcher onSuccess = new app.dispatch.TaskDispatcher(viewModel, view, handler, 19);
        c_2 observer = new c_2(0, onSuccess, new TaskDispatcher(25));
        pets.e(observer);
        viewModel.disposables.b(observer);
    }

    /**
     * A static helper cannot call super directly, so this private method does it; it skips this
     * class's onBackPressed and its upload check.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

}
