/*
 * A result callback whose behavior depends on kind. Kind 0 treats target as a View and shows
 * error.source in a short toast when an error is given. Any other kind treats target as a
 * TaskCallback and calls resumeSplash whatever the result.
 */
package app.detail;

import android.view.View;
import android.widget.Toast;

import app.banner.ServiceHolder;
import app.callback.TaskCallback;
import app.callback3.ResultCallback;

public final class ResultListener implements ResultCallback {

    public final Object target;

    public final int kind;

    public ResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(ServiceHolder error) {
        if (kind != 0) {
            ((TaskCallback) target).resumeSplash();
        } else {
            // A null error shows nothing.
            if (error != null) {
                Toast.makeText(((View) target).getContext(), (String) error.source, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
