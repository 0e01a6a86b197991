package app.session;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.paging.RemoteMediator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

/**
 * Small static helpers shared by the screens: the signed-in user, error toasts, dialog button
 * style, list setup, paging results and string building.
 */
public final class SessionManager {

    private SessionManager() {
    }

    /**
     * The signed-in user as last cached under "onlineuser", or null when nobody is signed in.
     */
    public static UserEntity getCurrentUser() {
        return (UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class);
    }

    /**
     * Shows the error's message as a toast: kind 1 shows it long, any other kind short. An error
     * without a message shows its class name.
     */
    public static void showError(Throwable error, Context context, int kind) {
        String message = error.getMessage();
        if (message == null || message.isEmpty()) {
            message = error.toString();
        }
        Toast.makeText(context, message, kind == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives a dialog button its text and text colour. When button is null it is looked up on the
     * dialog by which (DialogInterface.BUTTON_POSITIVE and so on); the dialog must then be shown.
     */
    public static void styleButton(int colorRes, Button button, Object dialog, int which, int textRes) {
        if (button == null) {
            if (dialog instanceof AlertDialog) {
                button = ((AlertDialog) dialog).getButton(which);
            } else if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                button = ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
            }
            if (button == null) {
                return;
            }
        }
        button.setText(textRes);
        button.setTextColor(ContextCompat.getColor(button.getContext(), colorRes));
    }

    /**
     * Lays the list out as a vertical list.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * A finished remote-mediator load; endOfPaginationReached stops further loads that way.
     */
    public static La.k<RemoteMediator.MediatorResult> mediatorResult(boolean endOfPaginationReached) {
        return La.k.b(new RemoteMediator.MediatorResult.Success(endOfPaginationReached));
    }

    /**
     * Joins the parts' string forms; a null part is written as "null".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Pads the view by the system bars, so content drawn edge to edge is not covered by them.
     * The padding the view had at this call is kept and the insets are added to it.
     */
    public static void adjustForInsets(View view) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left + bars.left, top, right + bars.right, bottom + bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
