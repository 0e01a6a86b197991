// Stand-in for donkingliang ImageSelector's ClipImageActivity (not served): shows the picked image
// (extra "path") in a ClipImageView (X) with a confirm button (W); confirming saves the framed part
// and returns it under "select_result" (with "is_camera_image", Z). The cut itself is the app's
// click handler (DialogClickListener kind 18).
package com.donkingliang.imageselector;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.donkingliang.imageselector.view.ClipImageView;

import app.share.DialogClickListener;

public class ClipImageActivity extends AppCompatActivity {
    public ClipImageView X;
    public Button W;
    public boolean Z;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        X = new ClipImageView(this);
        X.ratio = Math.max(0.1f, getIntent().getFloatExtra("crop_ratio", 1f));
        X.circle = getIntent().getBooleanExtra("circle", false);
        root.addView(X, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        W = new Button(this);
        W.setText(android.R.string.ok);
        W.setOnClickListener(new DialogClickListener(this, 18));
        root.addView(W, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
        Z = getIntent().getBooleanExtra("is_camera_image", false);
        String path = getIntent().getStringExtra("path");
        if (path == null) {
            finish();
            return;
        }
        // Large photos are read at a reduced size; the clip works on what is shown.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = Math.max(1, longest / 2048);
        X.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
