// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationItemView under a
// cleaner name: an item view inflated from Material's bottom-navigation item layout.
package bottomnav;

import android.content.Context;

import navigation.NavigationItemView;

public class BottomItemView extends NavigationItemView {

    public BottomItemView(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId() {
        Context context = getContext();
        return context.getResources().getIdentifier("design_bottom_navigation_item", "layout", context.getPackageName());
    }
}
