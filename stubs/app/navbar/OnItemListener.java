// Stand-in for Material's NavigationBarView.OnItemSelectedListener under a cleaner name; the real
// bar's selection calls are handed on to onItemSelected.
package app.navbar;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface OnItemListener extends NavigationBarView.OnItemSelectedListener {

    boolean onItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onItemSelected(item);
    }
}
