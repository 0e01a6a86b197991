/*
 * Subtype of ArticleEntity that adds a numeric articleId. When both sides are ArticleRecord,
 * equality also requires matching ids.
 */
package app.model2;

import com.garlador.client.db.entity.ArticleEntity;

public final class ArticleRecord extends ArticleEntity {

    public long articleId;

    @Override
    public final boolean equals(Object obj) {

        boolean equals = super.equals(obj);
        if (equals && obj instanceof ArticleRecord) {
            return this.articleId == ((ArticleRecord) obj).articleId;
        }
        return equals;
    }
}
