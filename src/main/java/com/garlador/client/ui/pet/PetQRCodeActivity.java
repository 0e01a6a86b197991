/*
 * Shows a pet's QR card from PetSummaryViewModel and lets the user save it, share it, or open the
 * pet's web page from the menu. Saving and sharing both render the root layout to a PNG file
 * through generateQrFile. Before Android Q the storage write permission is checked first. If it is
 * missing, a permission request is made with a callback object, and the action is not run in that
 * call. Every tap on save or share logs an analytics event, whether or not a file was written.
 */
package com.garlador.client.ui.pet;

import app.ui.binding.ToolbarScreenBinding;

import device.DeviceUtil;

import app.breed.PetSummaryViewModel;

import app.paging.ui.AppConfig;
import app.paging.ui.BaseActivity;

import app.util3.Analytics;
import app.util3.AndroidUtils;

import app.ui4.ActionDispatcher;

import conversation.ConversationRepository;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.ui.web.WebViewActivity;

import java.io.File;

import permission.PermissionRequest;

import store.FetchStep;

public class PetQRCodeActivity extends BaseActivity<ToolbarScreenBinding, PetSummaryViewModel> {
    public final static int NO_REQUEST_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.toolbar_screen;
    }

    @Override
    public final Class<PetSummaryViewModel> getViewModelClass() {
        return PetSummaryViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        F().o(false);

        setupObservers();
        setupViews();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_view, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_web_view) {
            // With no pet info loaded, a null URL is passed.
            WebViewActivity.openWebView(binding.toolbar, viewModel.petInfo == null ? null : viewModel.petInfo.url, "");
            return false;
        }

        onBackPressed();
        // Any other item, such as the home button, acts as back.
        return false;
    }

    public void onSave(View v) {
        // Check if API level is lower than Android Q (29)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // When the permission is missing, saving is left to the request callback built with
            // this activity and code 12.
            if (PermissionRequest.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveQrImage();
            } else {
                PermissionRequest request = PermissionRequest
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.callback = new ConversationRepository(PetQRCodeActivity.this,
                        12);
                request.execute();
            }
        } else {
            saveQrImage();
        }

        // Logged on every tap, including taps that only made a permission request.
        Analytics.logEvent("event_pet_qr_save");
    }

    public void onShare(View v) {
        // Check if API level is lower than Android Q (29)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionRequest.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The file that generateQrFile wrote is passed straight to the share helper.
                File shareFile = generateQrFile();
                AndroidUtils.shareImage(v.getContext(), shareFile);
            } else {
                PermissionRequest request = PermissionRequest
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.callback = new FetchStep(this, v);
                request.execute();
            }
        } else {
            File shareFile = generateQrFile();
            AndroidUtils.shareImage(v.getContext(), shareFile);
        }

        Analytics.logEvent("event_pet_qr_share");
    }

    /**
     * Repeats the permission check, so reaching this method without permission makes another
     * request, this time with code 11.
     */
    public final void saveQrImage() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionRequest.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    generateQrFile();
                } else {
                    PermissionRequest request = PermissionRequest
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    request.callback = new ActionDispatcher(this, 11);
                    request.execute();
                }

            } else {
                generateQrFile();
            }

            // The saved toast also shows when only a permission request was made and no file was
            // written; the failure toast appears only when an exception is thrown from the checks
            // or from generateQrFile.
            Toast.makeText(this, R.string.pet_qrcode_image_saved, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, R.string.pet_qrcode_image_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final File generateQrFile() {
        // Captures whatever rootLayout currently shows and saves it as PNG; PNG is lossless, so
        // the quality value 75 does not change the image.
        Bitmap qrImage = DeviceUtil.captureView(binding.rootLayout);
        String baseUrl = AppConfig.baseUrl;
        return DeviceUtil.saveBitmap(qrImage,
                Bitmap.CompressFormat.PNG, 75);
    }
}
