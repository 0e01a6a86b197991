package message;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.paging.RemoteMediator;

/**
 * Short messages for the user, and the result of a paging load that needs no request.
 */
public final class ErrorToast {
    private ErrorToast() {
    }

    /** A toast with the string resource; duration is Toast.LENGTH_SHORT or LENGTH_LONG. */
    public static void show(View view, int resId, int duration) {
        Toast.makeText(view.getContext(), resId, duration).show();
    }

    /** A toast with the error's message. */
    public static void show(Throwable error, Context context, int duration) {
        String message = error.getMessage();
        Toast.makeText(context, message != null ? message : error.toString(), duration).show();
    }

    /** A finished remote-mediator load; endReached tells whether the end of the data was reached. */
    public static La.k<RemoteMediator.MediatorResult> completed(boolean endReached) {
        return La.k.b(new RemoteMediator.MediatorResult.Success(endReached));
    }
}
