package app.util3;

import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import app.coupon.CouponListViewModel;

/**
 * Notification permission and sign-in checks before screens open. An instance is the action of
 * the empty coupon list, which opens the coupon redeem screen.
 */
public final class PermissionHelper implements View.OnClickListener {
    public CouponListViewModel viewModel;

    @Override
    public void onClick(View view) {
        WebNavigator.open(view, "https://www.petcare.example/app/premium/coupons/redeem");
    }

    /** Whether the app may post notifications. */
    public static boolean isGranted(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the login screen for a result. */
    public static void requestForResult(View view, int requestCode) {
        WebNavigator.openLoginForResult(view, requestCode);
    }

    /** Opens the login screen. */
    public static void request(View view, android.os.Bundle extras) {
        WebNavigator.openLogin(view, extras);
    }

    public static void openUrl(View view, String url) {
        WebNavigator.open(view, url);
    }
}
