// Stand-in for com.google.android.material.tabs.TabLayoutMediator under a cleaner name: links a
// TabLayout to a ViewPager2, each tab set up by the strategy; the real (final) mediator does the work.
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class Navigator {

    public final TabLayoutMediator mediator;

    public Navigator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mediator.attach();
    }
}
