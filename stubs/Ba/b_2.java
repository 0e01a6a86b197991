// Stand-in for com.google.android.material.tabs.TabLayoutMediator under its R8 name (d = attach):
// links a TabLayout to a ViewPager2, handing on to the real (final) mediator.
package Ba;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class b_2 {
    private final TabLayoutMediator mediator;

    public b_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** attach */
    public void d() {
        mediator.attach();
    }
}
