package dispatch;

import android.view.View;

/**
 * Kind 5 is set on the tag screen's guide mask: it takes the taps on the mask so they do not
 * reach the page under it. The guide is closed from its own text.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;

    public FragmentClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The tap stops at the mask.
    }
}
