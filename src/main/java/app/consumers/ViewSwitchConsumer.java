package app.consumers;

import android.view.View;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

/**
 * Error half of a request started from a view; kind picks what follows. Kind 4: a prop could not
 * be used, and the server's message is shown in a short toast.
 */
public final class ViewSwitchConsumer implements Consumer<Object> {
    public final View view;
    public final int kind;

    public ViewSwitchConsumer(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
            default:
                Throwable error = (Throwable) value;
                Toast.makeText(view.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
