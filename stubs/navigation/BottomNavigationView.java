// Stand-in for Material's BottomNavigationView under a cleaner name. It is the real widget; the
// overload below lets subclasses take over item selection for the bottom-navigation listener type.
package navigation;

import android.content.Context;
import android.util.AttributeSet;

public class BottomNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView {

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Material's nested OnNavigationItemSelectedListener, handed to setOnItemSelectedListener. */
    public void setOnItemSelectedListener(OnNavigationItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener);
    }
}
