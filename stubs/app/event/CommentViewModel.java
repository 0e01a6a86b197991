package app.event;

public class CommentViewModel {
}
