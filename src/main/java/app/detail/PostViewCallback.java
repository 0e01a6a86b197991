package app.detail;

public class PostViewCallback {
}
