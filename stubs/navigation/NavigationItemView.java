// Stand-in for com.google.android.material.navigation.NavigationBarItemView under a cleaner name:
// iconView = its icon view (private in the library, reached once), badge = the count badge shown
// over the icon, set by whoever adds one (null when none).
package navigation;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

import java.lang.reflect.Field;

import badge.CountBadge;

public abstract class NavigationItemView extends NavigationBarItemView {

    public final View iconView;
    public CountBadge badge;

    protected NavigationItemView(Context context) {
        super(context);
        try {
            Field icon = NavigationBarItemView.class.getDeclaredField("icon");
            icon.setAccessible(true);
            iconView = (View) icon.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("NavigationBarItemView icon not reachable", e);
        }
    }
}
