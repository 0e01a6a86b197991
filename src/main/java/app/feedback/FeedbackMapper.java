package app.feedback;

public class FeedbackMapper {
}
