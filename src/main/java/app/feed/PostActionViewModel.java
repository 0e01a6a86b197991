package app.feed;

public class PostActionViewModel {
}
