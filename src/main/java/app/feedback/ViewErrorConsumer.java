package app.feedback;

public class ViewErrorConsumer {
}
