// Stand-in for com.google.android.material.badge.BadgeDrawable under a cleaner name: wraps the
// real badge; attachTo = updateBadgeCoordinates on its anchor.
package badge;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public class CountBadge {

    public final BadgeDrawable drawable;

    public CountBadge(BadgeDrawable drawable) {
        this.drawable = drawable;
    }

    public void setBounds(Rect bounds) {
        drawable.setBounds(bounds);
    }

    public void attachTo(View anchor, FrameLayout customBadgeParent) {
        drawable.updateBadgeCoordinates(anchor, customBadgeParent);
    }
}
