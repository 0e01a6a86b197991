package app.post;

public class CommentLikeMapper {
}
