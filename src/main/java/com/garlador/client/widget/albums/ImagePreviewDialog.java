/*
 * Shows one image in its own activity, entered through a shared-element scene transition from a
 * view on the calling screen. openPreview puts the image under the "image" extra and starts this
 * activity with a transition bundle keyed by IMAGE_VIEW_NAME. onCreate gives the photo view that
 * same transition name so the two ends can be matched. Back presses finish after the transition so
 * the image animates back to its source.
 */
package com.garlador.client.widget.albums;

import app.ui.binding.BasePhotoBinding;

import device.DeviceUtil;

import app.share.DialogClickListener;

import app.ui.helpers.ImageViewModel;

import transition.ActivityHelper;
import transition.TransitionOptions;

import viewcompat.ViewCompatHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.paging.ui.DataBindingActivity;

import compat.WindowCompat;

import com.garlador.client.R;

public class ImagePreviewDialog extends DataBindingActivity<BasePhotoBinding, ImageViewModel> {

    private static final String INTENT_IMAGE = "image";
    /**
     * This name must be the same on the calling view and the photo view, or the shared-element
     * animation has nothing to pair.
     */
    private static final String IMAGE_VIEW_NAME = "detail:post:image";

    public static void openPreview(final View sharedView, final String image) {
        final Intent intent = new Intent(sharedView.getContext(), ImagePreviewDialog.class);
        intent.putExtra(INTENT_IMAGE, image);

        // The view's context must be an Activity, or this cast fails.
        final Activity host = (Activity) sharedView.getContext();
        final Bundle transitionBundle = TransitionOptions.makeSceneTransition(host, sharedView, IMAGE_VIEW_NAME)
                .toBundle();
        host.startActivity(intent, transitionBundle);
    }

    @Override
    public final void onBackPressed() {
        ActivityHelper.finishAfterTransition(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_pic_preview_dialog;
    }

    @Override
    public final Class<ImageViewModel> getViewModelClass() {
        return ImageViewModel.class;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowCompat.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }

        final View view = getWindow().getDecorView();
        int flag = view.getSystemUiVisibility();
        // Clearing both flags gives light status bar icons and keeps the status bar visible over
        // the image.
        flag &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_FULLSCREEN);
        view.setSystemUiVisibility(flag);

        final ViewGroup.LayoutParams lp = binding.rootLayout.getLayoutParams();
        // The root layout height becomes the status bar plus toolbar height, so 72 px and 168 px
        // give 240 px.
        lp.height = DeviceUtil.getStatusBarHeight() + DeviceUtil.getToolbarHeight();

        // The window animation is switched off and the transition name set only on first creation,
        // not when the activity is rebuilt from saved state.
        if (null == savedInstanceState) {
            overridePendingTransition(0, 0);
            ViewCompatHelper.setTransitionName(binding.photoView, IMAGE_VIEW_NAME);
        }

        binding.thumbnailView.setOnClickListener(new DialogClickListener(this, 10));
    }
}
