package app.detail;

public class PostFollowDetailViewModel {
}
