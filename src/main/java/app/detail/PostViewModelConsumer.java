package app.detail;

public class PostViewModelConsumer {
}
