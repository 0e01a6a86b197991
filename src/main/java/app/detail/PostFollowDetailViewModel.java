package app.detail;

import com.garlador.client.db.entity.PostFollowDetail;

import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;

/**
 * A row of the fans/following list: the member (item), the follow state shown on its button
 * (0 not followed, 1 followed, 2 mutual; bound id 22 with iconUrl) and the member's avatar frame.
 */
public final class PostFollowDetailViewModel extends ClickableItem {
    public int followState;
    public String iconUrl;

    public PostFollowDetailViewModel(PostFollowDetail detail) {
        super(detail);
        this.followState = detail.getStatusFollowed();
        this.iconUrl = detail.getAvatarFrameUrl() == null ? null : AppConfig.baseUrl + detail.getAvatarFrameUrl();
    }

    public int getFollowState() {
        return followState;
    }

    public int getRelationType() {
        return followState;
    }

    public void setFollowState(int state) {
        if (state != followState) {
            followState = state;
            notifyChange(22);
        }
    }
}
