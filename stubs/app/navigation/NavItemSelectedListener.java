// Stand-in for Material's NavigationBarView.OnItemSelectedListener under a cleaner name, with
// onItemSelected as its method; it is the bottom-navigation listener type the app's views take.
package app.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import selection.OnNavigationItemSelectedListener;

public interface NavItemSelectedListener extends OnNavigationItemSelectedListener {
    boolean onItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return onItemSelected(item);
    }
}
