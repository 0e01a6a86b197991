// Stand-in for Material's TabLayout.Tab under a cleaner name: the real tab and its position.
package app.tabs;

import com.google.android.material.tabs.TabLayout;

public final class Tab {
    public final TabLayout.Tab tab;
    public final int position;

    public Tab(TabLayout.Tab tab) {
        this.tab = tab;
        this.position = tab.getPosition();
    }
}
