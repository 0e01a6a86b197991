// Stand-in for Material's BottomNavigationView under a cleaner name, on the TabBarView stand-in:
// the bottom menu view and item limit of the real widget.
package app.bottomnav;

import android.content.Context;
import android.util.AttributeSet;

import app.navbar.TabBarView;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.garlador.client.R;

public class BottomTabBarView extends TabBarView {

    public BottomTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.bottomNavigationStyle, R.style.Widget_Design_BottomNavigationView);
    }

    @Override
    public int getMaxItemCount() {
        return 5;
    }

    @Override
    protected NavigationBarMenuView createNavigationBarMenuView(Context context) {
        return new BottomNavigationMenuView(context);
    }
}
