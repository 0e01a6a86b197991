package feedback;

public final class FeedbackCallback {
}
