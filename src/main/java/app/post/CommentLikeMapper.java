package app.post;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Turns the answer to liking a comment of a post into the updated comment, or an error with the
 * server message.
 */
public final class CommentLikeMapper implements Function {
    public final long commentId;
    public final long postId;

    public CommentLikeMapper(long commentId, long postId) {
        this.commentId = commentId;
        this.postId = postId;
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200 || response.getData() == null) {
            return Single.error(new Throwable(response.getMessage()));
        }
        return Single.just(response.getData());
    }
}
