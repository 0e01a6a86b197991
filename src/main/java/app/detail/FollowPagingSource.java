package app.detail;

public class FollowPagingSource {
}
