// Stand-in for com.google.android.material.tabs.TabLayout.TabView (final in the library) under a
// cleaner name: the tab's view, over the real tab; updateBadgeBounds re-places the tab's badge
// over the anchor.
package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.tabs.TabLayout;

public class TabItemView extends LinearLayout {

    public final TabLayout.Tab tab;

    public TabItemView(Context context, TabLayout.Tab tab) {
        super(context);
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
