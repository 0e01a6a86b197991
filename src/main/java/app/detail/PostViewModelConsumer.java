package app.detail;

import com.garlador.client.db.entity.MerchantEntity;

import java.util.List;

import app.model2.ArticleRecord;
import io.reactivex.functions.Consumer;

/**
 * Results of a post's own loads: kind 0 the author's retailer info, kind 1 the article record
 * of the post, kind 6 a favourite change (rebinds), kind 7 the author's pet tags.
 */
public final class PostViewModelConsumer implements Consumer {
    public final PostViewModel post;
    public final int kind;

    public PostViewModelConsumer(PostViewModel post, int kind) {
        this.post = post;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                post.merchant = (MerchantEntity) value;
                break;
            case 1:
                post.cachedTags = (ArticleRecord) value;
                break;
            case 7:
                post.tags = (List) value;
                break;
            default:
                break;
        }
        post.notifyChange(0);
    }
}
