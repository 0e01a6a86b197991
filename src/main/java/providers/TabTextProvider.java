package providers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.pet.CareTypeInfo;

/**
 * Tab titles of a pager; kind picks the set.
 * <p>
 * 22: the notes pager (NotePagerAdapter type 0), one tab per care type, titled from
 * CareTypeInfo.labelResIds at the tab's position.
 */
public final class TabTextProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabTextProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(CareTypeInfo.labelResIds[position]);
    }
}
