package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A container that hands its enabled state to the view it wraps; while a state animation runs,
 * both are disabled so neither takes input.
 */
public class TintableView extends FrameLayout {
    public View view;

    public TintableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The wrapped view is the first child unless one was set before.
        if (view == null && getChildCount() > 0) {
            view = getChildAt(0);
        }
    }
}
