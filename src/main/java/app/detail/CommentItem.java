package app.detail;

public class CommentItem {
}
