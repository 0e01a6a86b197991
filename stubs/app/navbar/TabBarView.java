// Stand-in for Material's NavigationBarView under a cleaner name. It is the real widget; the two
// listeners the library keeps private are also kept here, where the app's menu callback reads them:
// listener is the reselect listener (the home screen's reselect handling), fallbackListener the
// item-selected listener.
package app.navbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationBarView;

public abstract class TabBarView extends NavigationBarView {

    /** The reselect listener as set; its type is the home screen's, so it is kept untyped. */
    public Object listener;

    public OnItemListener fallbackListener;

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setOnItemReselectedListener(OnItemReselectedListener reselectedListener) {
        listener = reselectedListener;
        super.setOnItemReselectedListener(reselectedListener);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener selectedListener) {
        fallbackListener = selectedListener == null ? null : selectedListener::onNavigationItemSelected;
        super.setOnItemSelectedListener(selectedListener);
    }
}
