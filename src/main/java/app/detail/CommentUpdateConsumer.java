package app.detail;

public class CommentUpdateConsumer {
}
