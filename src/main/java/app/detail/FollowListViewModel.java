package app.detail;

public class FollowListViewModel {
}
