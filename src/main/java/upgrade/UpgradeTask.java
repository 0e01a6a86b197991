package upgrade;

import android.view.Gravity;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.ui.SplashActivity;

import app.dialog2.JsonDetailArgs;
import app.dispatch.PopupDialog;
import app.ui.binding.VersionUpdateBinding;

/**
 * Kind 8 shows the app-upgrade dialog over the splash screen for the upgrade message in arg. The
 * "later" button, hidden by the layout binding when the message forces the upgrade, closes the
 * dialog and continues to the next page through SplashActivity.onCancel.
 */
public final class UpgradeTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;
    public final JsonObject upgrade;

    public UpgradeTask(int kind, SplashActivity activity, JsonObject upgrade) {
        this.kind = kind;
        this.activity = activity;
        this.upgrade = upgrade;
    }

    @Override
    public void run() {
        SplashActivity splash = this.activity;
        // The task runs 500 ms after it is posted; by then the activity may be gone.
        if (splash.isFinishing() || splash.isDestroyed()) {
            return;
        }
        JsonDetailArgs args = new JsonDetailArgs();
        args.detailJson = this.upgrade;
        // Any variant above 28 is the upgrade dialog with a JsonDetailArgs model.
        PopupDialog dialog = new PopupDialog(splash, args, 29);
        ((VersionUpdateBinding) dialog.binding).positiveButton.setOnClickListener(splash::onCancel);
        // An outside tap does not close it, and back goes to the activity instead of leaving the
        // splash screen without its dialog.
        dialog.setFocusable(false);
        dialog.setOutsideTouchable(false);
        splash.binding = dialog;
        View root = splash.findViewById(android.R.id.content);
        dialog.showAtLocation(root, Gravity.CENTER, 0, 0);
    }
}
