/*
 * Shows a list of lucky spin prizes backed by SpinGiftViewModel. onCreate passes the binding's
 * RecyclerView to SessionManager.setupRecyclerView and then adds a divider decoration.
 */
package com.garlador.client.activity.lottery;

import app.ui.binding.RecyclerBindingBase;

import app.util3.DensityUtil;

import android.os.Bundle;

import com.garlador.client.R;

import app.session.SessionManager;

import app.lottery.ColorDividerDecoration;
import app.lottery.SpinGiftViewModel;

import app.paging.ui.BaseActivity;

public class LuckySpinPrizesActivity extends BaseActivity {
    public static final int initialState = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_lucky_spin_prizes;
    }

    @Override
    public final Class getViewModelClass() {
        return SpinGiftViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager.setupRecyclerView(((RecyclerBindingBase) binding).recyclerView);

        // Added after the shared setup. The divider uses colorBackground2, and its 1 dp size is
        // converted to pixels so it looks the same at any screen density.
        ColorDividerDecoration colorDiv = new ColorDividerDecoration(
                getColor(R.color.colorBackground2),
                DensityUtil.dpToPx(1.0F));
        ((RecyclerBindingBase) binding).recyclerView.addItemDecoration(colorDiv);
    }
}
