package vip;

public class ViewPagerAdapter {
}
