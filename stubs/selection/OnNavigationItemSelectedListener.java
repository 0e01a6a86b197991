// Stand-in for Material's bottom-navigation item-selected listener under a cleaner name: the
// listener type that BottomNavigationViewEx and the app's menu callbacks share. Inside a
// BottomNavigationView subclass the simple name is Material's nested interface, which this extends.
package selection;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public interface OnNavigationItemSelectedListener extends BottomNavigationView.OnNavigationItemSelectedListener {
}
