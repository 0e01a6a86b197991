/*
 * Presents an image whose path is the AiPhotoShareViewModel's cacheKey and offers ways to share
 * it. onCreate loads that path into the avatar image with Glide and lays out two horizontal lists;
 * taps on clearIcon or emptyText go to onClick, which looks up a location once, asking for
 * permission first when needed. Each share method builds its request for one target from the same
 * path and logs its own analytics event.
 */
package com.garlador.client.ui.meitu;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.paging.ui.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.binding.SearchListBinding;

import app.emoji.picker.BitmapReadyListener;

import app.events2.MultiTypeEventHandler;

import java.io.File;

import app.dateformat.LocationHelper;

import app.feed.ActionObserver;

import p.X0_2;

import app.sydavan.AddressLocationListener;
import app.sydavan.AiPhotoShareViewModel;

import app.util3.Analytics;
import app.util3.AndroidUtils;

public class AIPhotoShareActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public final Class getViewModelClass() {
        return AiPhotoShareViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558433;
    }
    public LocationHelper locationHelper;
    public static final int DEFAULT_STATE = 0;

    /**
     * Set on the first accepted click; while true, onClick returns at its first check, so repeated
     * taps start no second lookup.
     */
    public boolean clickPending = false;

    public final AddressLocationListener locationListener = new AddressLocationListener(this, 0);

    @Override
    public void onClick(View v) {
        // Also returns when the view model already has an address, so nothing is requested twice.
        if (((AiPhotoShareViewModel)viewModel).address != null || clickPending) {
            return;
        }
        clickPending = true;
        if (!X0_2.b(Manifest.permission.ACCESS_FINE_LOCATION) &&
                !X0_2.b(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // When X0_2.b passes for neither location permission, the object from X0_2.d gets
            // MultiTypeEventHandler variant 9 in b before e() is called; otherwise the lookup
            // starts at once.
            X0_2 permissionRequest = X0_2.d(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionRequest.b = new MultiTypeEventHandler(this, 9);
            permissionRequest.e();
        } else {
            ((AiPhotoShareViewModel)viewModel).setLoading(true);
            if (locationHelper == null) {
                locationHelper = LocationHelper.getInstance();
            }
            locationHelper.start(new AddressLocationListener(this, 1));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SearchListBinding) binding).petList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        ((SearchListBinding) binding).recordList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));

        ((RequestBuilder) Glide.with(((SearchListBinding) binding).avatarImage)
                .asBitmap()
                .override(Integer.MIN_VALUE))
                .load(((AiPhotoShareViewModel)viewModel).cacheKey)
                .listener(new BitmapReadyListener(this, 3))
                .into(((SearchListBinding) binding).avatarImage);
        ((AiPhotoShareViewModel)viewModel).liveData.observe(this, new ActionObserver(this, 14));

        ((SearchListBinding) binding).clearIcon.setOnClickListener(this);
        ((SearchListBinding) binding).emptyText.setOnClickListener(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (locationHelper != null) {
            locationHelper.stop(locationListener);
            locationHelper = null;
        }
    }

    public void onShareInstagram(View view) {
        String imagePath = ((AiPhotoShareViewModel)viewModel).cacheKey;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        File imageFile = new File(imagePath);
        // getUriForFile needs an authority matching a FileProvider declared for this package, here
        // the package name plus ".fileprovider"; the read-grant flag lets the receiving app open
        // that content URI.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imageFile));
        shareIntent.setPackage("com.instagram.android");
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // setPackage limits the send to Instagram, and the chooser is shown with the title "Share
        // to".
        startActivity(Intent.createChooser(shareIntent, "Share to"));
        Analytics.logEvent("event_ai_share_instagram");
    }

    public void onSharePinterest(View view) {
        String imagePath = ((AiPhotoShareViewModel)viewModel).cacheKey;
        AndroidUtils.shareImageToPinterest(this, imagePath);
        Analytics.logEvent("event_ai_share_pinterest");
    }

    public void onShareWhatsApp(View view) {
        String imagePath = ((AiPhotoShareViewModel)viewModel).cacheKey;
        File file = new File(imagePath);
        Uri imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If WhatsApp is not installed, startActivity throws ActivityNotFoundException and a toast
        // is shown instead; the analytics event is logged in both cases.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(AIPhotoShareActivity.this, "WhatsApp not installed!", Toast.LENGTH_SHORT).show();
        }
        Analytics.logEvent("event_ai_share_whatsapp");
    }
}
