/*
 * Copies the device UUID to the clipboard when the image on this screen is tapped five times in a
 * row, with at most 500 ms between consecutive taps. onCreate makes the activity the image's click
 * listener, and onClick keeps the tap count and the time of the last counted tap in two fields.
 */
package com.garlador.client.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import base.BaseBindingActivity;

import com.garlador.client.R;

import app.ui.binding.ImageBinding;

import device.DeviceUtil;

import app.settings.EmptyViewModel;

import app.util3.AndroidUtils;

public class AboutActivity extends BaseBindingActivity<EmptyViewModel, ImageBinding> implements View.OnClickListener {
    /**
     * Taps in the current series; goes back to 0 after a slow tap or after the fifth tap.
     */
    public int clickCount = 0;
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (clickCount == 0) {
            lastClickTime = System.currentTimeMillis();
            clickCount++;
        } else {
            // 判断两次点击间隔
            if (System.currentTimeMillis() - lastClickTime > 500) {
                // A tap more than 500 ms after the last counted one ends the series without being
                // counted itself, e.g. taps at 0, 300 and 900 ms leave the count at 0 and the next
                // tap starts over at 1.
                clickCount = 0;
                return;
            }

            clickCount++;

            if (clickCount == 5) {
                clickCount = 0; // reset
                String uuid = DeviceUtil.getUuid();
                AndroidUtils.copyToClipboard(uuid);
                Toast.makeText(AboutActivity.this, "UUID copied", Toast.LENGTH_SHORT).show();
            } else {
                // Only counted taps refresh the timestamp, so the 500 ms limit applies between
                // neighbouring taps, not to the whole series.
                lastClickTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public final Class getViewModelClass() {
        return EmptyViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.imageView.setOnClickListener(this);
    }
}
