package app.detail;

public class CommentViewModel {
}
