// Stand-in for a pager page-change callback (ViewPager2.OnPageChangeCallback's calls) under a
// cleaner name: onStateChanged = onPageScrollStateChanged, onSelected = onPageSelected,
// onScrolled = onPageScrolled (position and offset).
package widget;

public interface PageListener {

    void onStateChanged(int state);

    void onSelected(int position);

    void onScrolled(int position, float positionOffset);
}
