// Stand-in for com.google.android.material.tabs.TabLayout.TabView (final in the library) under a
// cleaner name: wraps the real tab; updateBadgeBounds re-places its badge over the anchor.
package tabs;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.tabs.TabLayout;

public class TabItemView {

    public final TabLayout.Tab tab;

    public TabItemView(TabLayout.Tab tab) {
        this.tab = tab;
    }

    /** Does nothing for a tab without a badge. */
    public void updateBadgeBounds(View anchor) {
        BadgeDrawable badge = tab.getBadge();
        if (badge != null) {
            BadgeUtils.setBadgeDrawableBounds(badge, anchor, null);
        }
    }
}
