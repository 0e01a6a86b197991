/*
 * Shows a prompt while notifications are turned off for the app and mirrors the on/off state into
 * the view model. onResume rechecks the state each time the screen comes to the front, so a change
 * made elsewhere shows on return.
 */
package com.garlador.client.ui.setting;

import android.os.Bundle;
import android.view.View;

import base.BaseBindingActivity;

import com.garlador.client.R;

import app.ui.binding.StatsBinding;

import app.settings.NotificationSettingsViewModel;
import app.settings.NotificationsClickListener;

import util.NotificationUtil;
import app.util3.WebNavigator;

public class NotificationsSettingActivity extends BaseBindingActivity<NotificationSettingsViewModel, StatsBinding> {

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petapp.example/app/setting/notification");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_detail_item;
    }

    @Override
    public final Class getViewModelClass() {
        return NotificationSettingsViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleView.setOnClickListener(new NotificationsClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        boolean enabled = NotificationUtil.isNotificationEnabled(this);
        // Enabled hides the four prompt views; disabled shows them.
        int visibility = enabled ? View.GONE : View.VISIBLE;
        binding.detailView.setVisibility(visibility);
        binding.subtitleView.setVisibility(visibility);
        binding.titleView.setVisibility(visibility);
        binding.divider.setVisibility(visibility);

        // pending is updated and notifyChange(114) fired only when the value changed, so a resume
        // with no change causes no binding refresh.
        if (viewModel.pending != enabled) {
            viewModel.pending = enabled;
            viewModel.notifyChange(114);
        }
    }

}
