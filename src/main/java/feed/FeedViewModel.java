package feed;

public class FeedViewModel {
}
