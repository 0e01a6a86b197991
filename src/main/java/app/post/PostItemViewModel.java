package app.post;

public class PostItemViewModel {
}
