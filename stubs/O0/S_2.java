// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller under its R8 name
// (g = getVerticalSnapPreference).
package O0;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class S_2 extends LinearSmoothScroller {

    public S_2(Context context) {
        super(context);
    }

    /** getVerticalSnapPreference */
    public int g() {
        return super.getVerticalSnapPreference();
    }

    @Override
    protected int getVerticalSnapPreference() {
        return g();
    }
}
