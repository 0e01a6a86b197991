package app.detail;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Results of the loads a post row starts when bound: kind 2 the latest comments, kind 4 the pet
 * tags, kind 5 a failed tag load (an empty list, so the row does not ask again).
 */
public final class KeyValueNode implements Consumer {
    public final PostViewModel post;
    public final int kind;

    public KeyValueNode(PostViewModel post, int kind) {
        this.post = post;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                post.comments = (List) value;
                break;
            case 4:
                post.tags = (List) value;
                post.description = PostViewModel.buildSpannableText(post.post.getContent(), post.tags);
                break;
            default:
                post.tags = Collections.emptyList();
        }
        post.notifyChange(0);
    }
}
