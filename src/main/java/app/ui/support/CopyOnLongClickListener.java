/*
 * Long-click handler that copies the pressed TextView's text through AndroidUtils.copyToClipboard
 * and shows a short toast; every kind value takes the same path.
 */
package app.ui.support;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util3.AndroidUtils;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public CopyOnLongClickListener(int i2) {
        this.kind = i2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The view must be a TextView, and returning true consumes the long press so no click
        // follows it.
        switch (this.kind) {
            case 0:
                AndroidUtils.copyToClipboard(((TextView) view).getText().toString());
                Toast.makeText(view.getContext(), 2132018200, 0).show();
                return true;
            default:
                AndroidUtils.copyToClipboard(((TextView) view).getText().toString());
                Toast.makeText(view.getContext(), 2132018200, 0).show();
                return true;
        }
    }
}
