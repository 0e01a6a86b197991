package app.detail;

public class PostLikedViewModel {
}
