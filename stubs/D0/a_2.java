// Stand-in for navigation-ui's bottom-bar destination listener under its R8 name (navigation-ui
// is not in the build): on each destination change it checks the menu item of the new destination
// or of one of its parent graphs, and removes itself once the view is gone.
package D0;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class a_2 implements NavController.OnDestinationChangedListener {
    public final WeakReference<? extends NavigationBarView> view;
    public final NavController controller;

    public a_2(WeakReference<? extends NavigationBarView> view, NavController controller) {
        this.view = view;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        NavigationBarView bar = view.get();
        if (bar == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        // Dialogs and other floating destinations leave the selected item as it was.
        if (destination instanceof FloatingWindow) {
            return;
        }
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            for (NavDestination d = destination; d != null; d = d.getParent()) {
                if (d.getId() == item.getItemId()) {
                    item.setChecked(true);
                    break;
                }
            }
        }
    }
}
