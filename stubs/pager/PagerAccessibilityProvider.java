// Stand-in for androidx.viewpager2.widget.ViewPager2's PageAwareAccessibilityProvider
// (package-private in the library) under a cleaner name: pager = the ViewPager2 it serves.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PagerAccessibilityProvider {

    public final ViewPager2 pager;

    public PagerAccessibilityProvider(ViewPager2 pager) {
        this.pager = pager;
    }
}
