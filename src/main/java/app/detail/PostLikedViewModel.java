package app.detail;

import com.garlador.client.db.entity.PostLikedEntity;

import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;

/**
 * A member who liked a post. ownerId is the member whose list this is; their own row opens
 * nothing. avatarUrl is the member's avatar frame.
 */
public final class PostLikedViewModel extends ClickableItem {
    public final long ownerId;
    public final PostLikedEntity entity;
    public final String avatarUrl;

    public PostLikedViewModel(long ownerId, PostLikedEntity entity) {
        super(entity);
        this.ownerId = ownerId;
        this.entity = entity;
        this.avatarUrl = entity.getAvatarFrameUrl() == null ? null : AppConfig.baseUrl + entity.getAvatarFrameUrl();
    }
}
