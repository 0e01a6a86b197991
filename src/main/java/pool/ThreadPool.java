package pool;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab titles of a pager; kind picks the set.
 * <p>
 * 26: the all-badges pager (NotePagerAdapter type 2): the badge grid, then the level list.
 */
public final class ThreadPool implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public ThreadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "Badges" : "Levels");
    }
}
