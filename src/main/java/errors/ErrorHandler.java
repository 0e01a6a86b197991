package errors;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Error callbacks of requests. An instance logs the error (kind tells which request it belongs
 * to); showError tells the user.
 */
public final class ErrorHandler implements Pa.b_2 {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.w("ErrorHandler", "request " + kind + " failed", error instanceof Throwable ? (Throwable) error : null);
    }

    /** A toast with the error's message; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void showError(Throwable error, Context context, int duration) {
        String message = error.getMessage();
        Toast.makeText(context, message != null ? message : error.toString(), duration).show();
    }
}
