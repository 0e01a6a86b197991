// Stand-in for Markwon's text-view invalidator under its R8 name (merged, chosen by kind): kind 3
// redraws a TextView whose async drawables changed, by setting its text again.
package A8;

import android.widget.TextView;

public final class g_2 implements Runnable {

    public final Object target;

    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                TextView textView = (TextView) target;
                textView.setText(textView.getText());
                return;
            }
            default:
                throw new IllegalStateException("g_2 kind " + kind + " has no action");
        }
    }
}
