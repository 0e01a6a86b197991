package feed;

public class FeedRepository {
}
