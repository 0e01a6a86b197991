// Stand-in for com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy under its
// R8 name (c = onConfigureTab).
package G4;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface k extends TabLayoutMediator.TabConfigurationStrategy {

    /** onConfigureTab */
    void c(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        c(tab, position);
    }
}
