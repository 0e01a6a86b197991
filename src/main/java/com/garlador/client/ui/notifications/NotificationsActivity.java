/*
 * Shows the notification list through a NotificationListViewModel. Once created, the screen
 * observes the model's refreshing state with an ActionObserver, so changes to it drive the handler
 * bound to this activity.
 */
package com.garlador.client.ui.notifications;

import app.feed.ActionObserver;

import app.util3.WebNavigator;

import notifications.NotificationListViewModel;

import android.os.Bundle;
import android.view.View;

import com.garlador.client.R;

import app.paging.ui.BaseActivity;

public class NotificationsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Opens the notification page through WebNavigator instead of starting the activity directly.
     */
    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.app.example/app/notification");
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_notification;
    }

    @Override
    public final Class getViewModelClass() {
        return NotificationListViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((NotificationListViewModel) viewModel).refreshing.observe(this, new ActionObserver(this, 23));
    }
}
