package app.post;

public class PostedAction {
}
