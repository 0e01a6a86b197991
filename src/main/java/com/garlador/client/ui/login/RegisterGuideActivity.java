/*
 * Guide screen on ScanGuideViewModel that plays a bundled video chosen by the "type" extra, with a
 * GuideVideoCompletionListener handling the end of playback. openGuide adds the method as the type
 * query parameter of the guide URL, and onCreate parses that extra back to an int to pick the raw
 * resource.
 */
package com.garlador.client.ui.login;

import app.ui.binding.VideoScreenBinding;

import app.account.GuideVideoCompletionListener;
import app.account.ScanGuideViewModel;

import app.util3.WebNavigator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.paging.ui.BaseActivity;

import com.garlador.client.R;

public class RegisterGuideActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public static void openGuide(View view, int method) {
        WebNavigator.openUrlWithView(view,
            "https://www.petportal.example/app/register/guide?type=" + method);
    }

    @Override
    public final Class<ScanGuideViewModel> getViewModelClass() {
        return ScanGuideViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.register_guide_activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setupWindowInsets();
        setupToolbar();

        ((VideoScreenBinding) binding).videoView.setOnCompletionListener(new GuideVideoCompletionListener(this));

        Intent intent = getIntent();
        String videoUri;
        // Integer.parseInt throws NumberFormatException when the extra is missing (null) or is not
        // a number.
        int method = Integer.parseInt(intent.getStringExtra("type"));
        // Type 1 plays identify_algorithm and type 0 plays artificial_guide; every other value
        // falls through to the default resource id.
        switch (method) {
            case 1:
                videoUri = "android.resource://" + getPackageName() + "/" + R.raw.identify_algorithm;
                break;
            case 0:
                videoUri = "android.resource://" + getPackageName() + "/" + R.raw.artificial_guide;
                break;
            default:
                videoUri = "android.resource://" + getPackageName() + "/2131951636";
        }

        ((VideoScreenBinding) binding).videoView.setVideoURI(Uri.parse(videoUri));

        ((VideoScreenBinding) binding).videoView.start();
    }
}
