// Stand-in for androidx.viewpager.widget.ViewPager's end-of-scroll step (served; setScrollState and populate
// are package-private) under the name the merged runnable uses: SwitchTask kind 11 marks the scroll idle and
// lays the pages out again.
package app.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ScrollableLayout extends ViewPager {
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private int scrollState = SCROLL_STATE_IDLE;

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        listeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listener);
        listeners.remove(listener);
    }

    /** Listeners hear only real changes. */
    public void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** The pager fills its pages around the current item on its next measure. */
    public void populate() {
        requestLayout();
    }
}
