/*
 * Overrides onSharePetMoments: the image path in SavedParamsViewModel.params becomes a file URI,
 * placed alone in a list under the "images" extra, and ImageUpdateActivity is started with it
 * before an analytics event is logged.
 */
package com.garlador.client.ui.meitu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlador.client.ui.camera.ImageUpdateActivity;

import editor.EmojiPickerActivity;
import app.emoji.picker.SavedParamsViewModel;

import java.io.File;
import java.util.ArrayList;

import app.util3.Analytics;

public class MeituShareActivity extends EmojiPickerActivity {

    @Override
    public void onSharePetMoments(View view) {
        SavedParamsViewModel viewModel = (SavedParamsViewModel) this.viewModel;
        String imagePath = viewModel.params;
        Uri contentUri = Uri.fromFile(new File(imagePath));
        ArrayList<Uri> imageUris = new ArrayList<>();
        imageUris.add(contentUri);
        Intent intent = new Intent(MeituShareActivity.this, ImageUpdateActivity.class);
        intent.putParcelableArrayListExtra("images", imageUris);
        startActivity(intent);
        Analytics.logEvent("event_photo_share_moment");
    }
}
