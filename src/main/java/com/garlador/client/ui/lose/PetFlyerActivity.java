/*
 * Shows a flyer through RalbeViaSimpleViewModel; onCreate wires the primary and secondary buttons
 * to FlyerButtonListener variants 0 and 1, each given this activity. saveFlyerToFile turns the
 * flyer view into a Bitmap with c_2.u and returns the File that c_2.r produces from that bitmap as
 * PNG with quality 75.
 */
package com.garlador.client.ui.lose;

import D1.c_2;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.paging.ui.AppConfig;
import app.paging.ui.BaseActivity;

import app.ui.binding.BaseCheckInBinding;

import java.io.File;

import app.ralbevia.FlyerButtonListener;
import app.ralbevia.RalbeViaSimpleViewModel;

public class PetFlyerActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final Class getViewModelClass() {
        return RalbeViaSimpleViewModel.class;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558509;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseCheckInBinding) binding).mPrimaryButton.setOnClickListener(new FlyerButtonListener(this, 0));
        ((BaseCheckInBinding) binding).mSecondaryButton.setOnClickListener(new FlyerButtonListener(this, 1));
    }

    public final File saveFlyerToFile() {
        Bitmap bitmap = c_2.u(((BaseCheckInBinding) binding).mFlyerView);
        String storagePath = AppConfig.photoDirectory;
        File file = c_2.r(bitmap, Bitmap.CompressFormat.PNG, 75);
        return file;
    }

}
