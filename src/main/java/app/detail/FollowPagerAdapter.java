package app.detail;

public class FollowPagerAdapter {
}
