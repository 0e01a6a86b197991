package errors;

import android.content.Context;

import com.garlador.client.network.data.ResponseData;

import dialogs.ErrorDialogs;

/**
 * Shows the message of a failed server response.
 */
public final class ResponseErrors {
    private ResponseErrors() {
    }

    public static void show(ResponseData<?> response, Context context, int duration) {
        ErrorDialogs.show(response, context, duration);
    }
}
