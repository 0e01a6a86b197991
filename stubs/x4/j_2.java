// Stand-in for Material's NavigationBarView.OnItemSelectedListener under its R8 name
// (b = onNavigationItemSelected).
package x4;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import selection.OnNavigationItemSelectedListener;

public interface j_2 extends OnNavigationItemSelectedListener {
    boolean b(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return b(item);
    }
}
