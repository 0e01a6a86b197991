package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.network.data.ResponseData;

/**
 * Shows the message of a failed response.
 */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    /**
     * Shows the server's message in a dialog (kind 1) or a toast (other kinds). A context that is
     * not a live activity gets the toast.
     */
    public static void handleErrorWithDialog(ResponseData data, Context context, int kind) {
        String message = data.getMsg() != null ? data.getMsg() : data.getMessage();
        if (message == null) message = String.valueOf(data.getCode());
        boolean liveActivity = context instanceof Activity
                && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
        if (kind == 1 && liveActivity) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
