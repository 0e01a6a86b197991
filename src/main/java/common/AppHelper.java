package common;

import android.content.Context;

import com.garlador.client.network.data.ResponseData;

import app.session.SessionManager;
import dialogs.ErrorDialogs;

/**
 * The signed-in user and the error message of a failed response.
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static com.garlador.client.db.entity.UserEntity currentUser() {
        return SessionManager.getCurrentUser();
    }

    public static void showError(ResponseData<?> response, Context context, int duration) {
        ErrorDialogs.show(response, context, duration);
    }
}
