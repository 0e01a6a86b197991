/*
 * Handles a broadcast whose integer "type" extra chooses how the walk-target reminder appears.
 * Type 0, which is also the default when the extra is absent, posts a system notification that
 * opens SplashActivity on the walking page. Type 1 builds a walking dialog on the live
 * MainActivity and hands it to PresenterQueue instead of showing it directly. Any other type is
 * ignored.
 */
package com.garlador.client.services;

import androidx.appcompat.app.AlertDialog;

import app.dispatch.DelayedPopupTip;

import app.util3.AndroidUtils;
import app.util3.DialogBuilder;
import utils.NotificationHelper;

import app.events.PopupClickListener;
import app.events.WalkDialogShowListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.garlador.client.R;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;

import app.bridge.MultiBridge;

import app.paging.ui.DialogPresenter;
import app.paging.ui.PresenterQueue;

import java.util.ArrayList;

public class WalkTargetAlarmReceiver extends BroadcastReceiver {

    /**
     * Used as the popup type of the in-app reminder entity.
     */
    public static final int walkTargetType = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, so it takes the notification path.
        int type = intent.getIntExtra("type", 0);

        if (type == 0) {
            showWalkTargetNotification(context);
            return;
        }

        if (type == 1) {
            // case 1: app in foreground
            MainActivity activity = MainActivity.instance;
            // The dialog is built only when MainActivity.instance exists and is neither destroyed
            // nor finishing. Otherwise the broadcast is dropped, and no notification is posted as
            // a fallback.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {

                String url = "https://www.pet-portal.example/app/walking/index";
                PopupEntity popupEntity = new PopupEntity();
                popupEntity.setType(walkTargetType);
                popupEntity.setRouter(url);
                popupEntity.setRouterType(1);

                MultiBridge bridge = new MultiBridge(7, false);
                AlertDialog alertDialog =
                        (AlertDialog) DialogBuilder.create(activity, R.layout.dialog_walking, new DelayedPopupTip(popupEntity, new PopupClickListener(bridge, 0), 0), activity);
                // The click listener was built around bridge before the dialog existed, so the
                // dialog is attached to it here.
                bridge.target = alertDialog;
                alertDialog.setCanceledOnTouchOutside(false);

                Window window = alertDialog.getWindow();
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setOnShowListener(new WalkDialogShowListener());
                ArrayList queue = PresenterQueue.pendingQueue;
                // Queued rather than shown, so PresenterQueue decides when the dialog appears.
                PresenterQueue.enqueue(new DialogPresenter(alertDialog));
            }
            return;
        }
    }

    /**
     * Static, so callers without a receiver instance can post the same notification.
     */
    public static void showWalkTargetNotification(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP removes any activities above an existing SplashActivity so the tap lands on
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("router", ("https://www.pet-portal.example/app/walking/index"));
        String channel_id = AndroidUtils.getString(R.string.walking_channel_id);
        String title = AndroidUtils.getString(2132017234);
        String content = AndroidUtils.getString(2132018327);

        NotificationHelper.showNotification(context, intent, 230915, channel_id, title, content);
    }
}
