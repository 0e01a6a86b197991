/*
 * Runs the camera screen: binds the layout, wires click handlers and receives captured frames from
 * the preview. onCreate starts a dedicated save thread before registering as the preview's image
 * listener, and each image becomes a DispatchTask posted to that thread with this activity as its
 * listener. scanSavedPhoto stores photoPath, requests a media scan and posts run() to the UI
 * thread, where Glide is handed the file and the gallery button. A sound popup toggled from the UI
 * keeps its player in step with pause, restart and destroy.
 */
package com.garlador.client.ui.camera;

import app.ui.binding.BaseCameraBinding;
import app.camera.Camera2Controller;

import app.camera2.BackClickListener;
import app.camera2.CameraButtonListener;
import app.camera2.CameraViewModel;
import app.camera2.SoundPopup;

import app.paging.ui.AppConfig;
import app.paging.ui.DataBindingActivity;

import app.share.AnimatedUpdateListener;

import app.util3.DensityUtil;
import app.util3.WebNavigator;

import device.DeviceUtil;

import task.DispatchTask;

import data.ConversationRepository;

import load.LoadException;

import listener.SharedCache;

import result.ResultContract;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlador.client.libmeitu.ui.MeituMainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import events.EventBus;

public class CameraActivity extends DataBindingActivity implements Runnable, ImageReader.OnImageAvailableListener, SharedCache {

    public static final int initialFlag = 0;

    /**
     * Created on first use in onOpenSoundMenu; every other access checks it for null.
     */
    public SoundPopup soundMenu;

    /**
     * Set by scanSavedPhoto; run() and onTakePictureCancel both read it.
     */
    public String photoPath;
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;

    /**
     * Toggled at the start of each onOpenSoundMenu call; true keeps the popup shown.
     */
    public boolean soundMuted = false;

    /**
     * Popup content size, measured once when the popup is built and reused for every later
     * placement.
     */
    public int popupHeight;
    public int popupWidth;

    public CameraActivity() {
        ResultContract contract = new ResultContract(0);
        // Registration happens in the constructor, which is before the activity starts;
        // registerForActivityResult has to be called by then.
        registerForActivityResult(contract, new ConversationRepository(this, 18));
    }

    public static void open(View view) {
        WebNavigator.openPage(view, "https://www.app.example/app/camera");
    }

    @Override
    public final int getLayoutResId() {
        return 2131558446;
    }


    @Override
    public final Class getViewModelClass() {
        return CameraViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        initViews();

        ((BaseCameraBinding) binding).topBarLayout.setOnClickListener(new CameraButtonListener(this));

        ((BaseCameraBinding) binding).captureButton.setOnClickListener(new BackClickListener(this));

        // All frame saving runs on this thread, so file writes stay off the UI thread.
        backgroundThread = new HandlerThread("Save_Image_Background");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());

        ((BaseCameraBinding) binding).cameraPreview.setCustomOnImageAvailableListener(this);


        // Below Android Q the bottom padding is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        //adjust bottom inset to device
        View root = ((BaseCameraBinding) binding).root;
        // Bottom padding grows by the navigation bar height, which keeps content above the bar.
        root.setPadding(
                root.getPaddingLeft(),
                root.getPaddingTop(),
                root.getPaddingRight(),
                root.getPaddingBottom() + DeviceUtil.getNavigationBarHeight());
    }

    /**
     * Requests a media scan of the new file, then posts run() to the UI thread, because this can
     * be called off the main thread.
     */
    public final void scanSavedPhoto(String path) {
        this.photoPath = path;
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(photoPath))));
        runOnUiThread(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 125 only reacts to result code 200, which forwards the root view to the view
        // model.
        if (125 == requestCode && resultCode == 200) {
            ((CameraViewModel) viewModel).onMomentsClick(((BaseCameraBinding) binding).root);
            return;
        }
        if (requestCode == 17 && data != null) {
            // Each path under "select_result" becomes a file Uri in the same order, and the list
            // is passed to the next activity under "images".
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            ArrayList<Uri> images = new ArrayList<>();
            int size = paths.size();
            for (int i = 0; i < size; i++) {
                images.add(Uri.fromFile(new File(paths.get(i))));
            }
            Intent editIntent = new Intent(this, MeituMainActivity.class);
            editIntent.putParcelableArrayListExtra("images", images);
            startActivity(editIntent);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due on the save thread run before its looper exits.
        backgroundThread.quitSafely();

        if (soundMenu != null) {
            soundMenu.dismiss();
            // The player is stopped, released and nulled so that onPause and onRestart skip it
            // afterwards.
            if (soundMenu.player != null) {
                soundMenu.player.stop();
                soundMenu.player.release();
                soundMenu.player = null;
            }
        }
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        var folderPath = AppConfig.photoDirectory;
        var folder = new File(folderPath);

        if (!folder.exists()) {
            // The mkdirs result is not checked; the folder path is passed on either way.
            folder.mkdirs();
        }

        // Each callback acquires one image and hands it, along with the folder path, to a task on
        // the save thread.
        var backgroundSaver = new DispatchTask(reader.acquireNextImage(), folderPath);
        backgroundSaver.listener = this;
        backgroundHandler.post(backgroundSaver);
    }

    @Override
    public final void run() {
        // After destruction the load is skipped, because the chain below takes this activity and
        // its binding.
        if (isDestroyed()) return;
        com.bumptech.glide.b_2.c(this)
                .g(this)
                .r(new File(photoPath))
                .L(this)
                .Q(((BaseCameraBinding) binding).galleryButton);
    }

    @Override
    public final boolean onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        //animate
        ValueAnimator animator = ValueAnimator.ofFloat(0.1f, 1);
        animator.addUpdateListener(new AnimatedUpdateListener(this, 24));
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator()); // Common easing curve
        animator.start();
        return false;
    }

    @Override
    public final void onLoadFailed(LoadException e) {

    }

    public void onTakePicture(View view) {
        try {
            // CameraPreview obtains this same controller with a Context when it is constructed;
            // here null is passed.
            var controller = Camera2Controller.getInstance(null);
            if (controller.captureSession != null) {
                // Value 1 is CONTROL_AF_TRIGGER_START, so the single capture request starts
                // autofocus.
                controller.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 1);
                controller.captureState = 1;
                controller.captureSession.capture(controller.previewRequestBuilder.build(), controller.captureCallback, controller.backgroundHandler);
            }
        } catch (CameraAccessException ignored) { }
        // The event is posted even when there is no session or the capture throws.
        EventBus.getInstance().post(7, null);
    }


    public void onOpenSoundMenu(View view) {
        // The flag is flipped before anything else, so the first click sets it to true and shows
        // the popup.
        soundMuted = !soundMuted;

        if (soundMenu == null) {
            soundMenu = new SoundPopup(this);

            // UNSPECIFIED specs give the content's natural size, which is needed before the popup
            // has ever been shown.
            int widthMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            View contentView = soundMenu.getContentView();
            contentView.measure(widthMeasure, heightMeasure);

            popupHeight = contentView.getMeasuredHeight();
            popupWidth = contentView.getMeasuredWidth();
        }

        // The clicked view must be a FrameLayout whose first child is an ImageView.
        ImageView imageView = (ImageView) ((FrameLayout) view).getChildAt(0);

        if (!soundMuted &&soundMenu.playingOption!=null&&soundMenu.playingOption.selected ) {
            imageView.setBackgroundResource(2131231415);
        }else{
            imageView.setBackground(null);
        }

        // Picks one of three icons: muted, playing a selected option, or idle.
        Glide.with(view)
                .load(soundMuted
                        ? 2131231536
                        :(soundMenu.playingOption != null && soundMenu.playingOption.selected)
                                ? 2131231702
                                : 2131231535)
                .into(imageView);

        if (soundMuted) {

            // Centers the popup over the icon and lifts it above: a 48px icon, a 200px popup and
            // 22dp = 66px give a y offset of -200-48-66 = -314.
            soundMenu.showAsDropDown(imageView, (imageView.getWidth() - popupWidth) / 2, -(popupHeight) - imageView.getHeight() - DensityUtil.dpToPx(22));

        } else {
            soundMenu.dismiss();
        }
    }


    public void onTakePictureCancel(View view) {
        ((BaseCameraBinding) binding).flashLevelLayout.setVisibility(View.GONE);

        // photoPath must already be set by scanSavedPhoto; new File(null) throws.
        var photo = new File(photoPath);
        photo.delete();
    }

    public void onTakePictureOk(View view) {
        ((BaseCameraBinding) binding).flashLevelLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Playback only stops while a selected option is playing.
        if (soundMenu != null && soundMenu.player != null && soundMenu.playingOption != null && soundMenu.playingOption.selected) {
            soundMenu.player.stop();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Uses the same check as onPause; prepare() is called again before start() because the
        // player was stopped.
        if (soundMenu != null && soundMenu.player != null && soundMenu.playingOption != null && soundMenu.playingOption.selected) {
            try {
                soundMenu.player.prepare();
                soundMenu.player.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
