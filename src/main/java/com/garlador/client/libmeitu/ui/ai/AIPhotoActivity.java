/*
 * Runs the AI photo flow. It lets the user pick one image, sends it to MeituMainActivity in mode
 * 1, and stores the returned result path in the shared AiStyleViewModel before reloading its
 * styles. The picker opens by itself on a fresh start, and the view model's busy LiveData is
 * observed for the activity's lifetime. AIPhotoMainFragment calls openPhotoPicker on its host to
 * pick again, so the picker's result always comes back here.
 */
package com.garlador.client.libmeitu.ui.ai;

import app.feed.ActionObserver;

import app.pet.ai.AiStyleViewModel;

import app.util3.WebNavigator;

import app.view.ImagePickerHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garlador.client.libmeitu.R;
import com.garlador.client.libmeitu.ui.MeituMainActivity;

import selector.PickerConfig;

import app.bridge.MultiBridge;

import java.io.File;
import java.util.ArrayList;

import app.paging.ui.BaseActivity;

public class AIPhotoActivity extends BaseActivity {
    public static final int NO_REQUEST = 0;

    /**
     * Does not start this activity itself. It hands a fixed web address to WebNavigator, with the
     * given view as the origin of the navigation.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.sampleapp.example/app/photo/ai/index");
    }

    @Override
    public final Class<AiStyleViewModel> getViewModelClass() {
        return AiStyleViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ai_photo;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initObservers();
        initListeners();

        // The picker opens by itself only on first creation while no image has been chosen yet.
        if (savedInstanceState == null && ((AiStyleViewModel) viewModel).imgPath == null) {
            openPhotoPicker();
        }
        ((AiStyleViewModel) viewModel).busy.observe(this, new ActionObserver(this, 12));
    }

    /**
     * Sets the picker's config through picker.target for a single image, with the camera entry
     * shown and GIFs hidden, then launches it. Request code 17 must match the first branch of
     * onActivityResult.
     */
    public final void openPhotoPicker() {
        MultiBridge picker = ImagePickerHelper.getBridge();
        PickerConfig config = (PickerConfig) picker.target;
        config.multiSelect = false;
        config.showCamera = true;
        config.showGif = false;
        picker.launchImageSelector(this, 17);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17 && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0, count = result.size(); i < count; i++) {
                uris.add(Uri.fromFile(new File(result.get(i))));
            }
            // Hand the picked image over to the editor in AI mode
            Intent intent = new Intent(this, MeituMainActivity.class);
            // The editor's reply comes back with request code 12322, which the second branch
            // handles.
            intent.putExtra("mode", 1);
            intent.putParcelableArrayListExtra("images", uris);
            startActivityForResult(intent, 12322);
        } else if (requestCode == 12322 && data != null) {
            String sticker = data.getStringExtra("resultUrl");
            // The path is replaced only when it differs from the current one, so returning the
            // same result twice does not reload styles or notify again. While imgPath is still
            // null, any reply, even one without resultUrl, is stored and triggers a reload.
            if (((AiStyleViewModel) viewModel).imgPath == null || !((AiStyleViewModel) viewModel).imgPath.equals(sticker)) {
                ((AiStyleViewModel) viewModel).imgPath = sticker;
                ((AiStyleViewModel) viewModel).loadStyles();
                viewModel.notifyChange(349);
            }
        }
    }
}
