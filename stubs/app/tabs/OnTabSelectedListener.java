// Stand-in for Material's TabLayout.OnTabSelectedListener under a cleaner name: the real selection
// reaches onTabSelected(Tab); unselect and reselect need nothing of the app's listeners.
package app.tabs;

import com.google.android.material.tabs.TabLayout;

public interface OnTabSelectedListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(Tab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new Tab(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
