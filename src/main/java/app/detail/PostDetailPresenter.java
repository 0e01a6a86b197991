/*
 * Shows a single post by reusing the post list presenter. The saved "postId" string selects that
 * post, and the adapter is the bare post adapter without the comment header. Two getters derive a
 * level badge image and a display name from the parsed member or pet tag.
 */
package app.detail;

import androidx.recyclerview.widget.RecyclerView;
import app.badge2.LevelBadge;
import app.paging.ui.AppConfig;
public class PostDetailPresenter extends PostListPresenter {

    public PostDetailPresenter(androidx.lifecycle.SavedStateHandle savedState) {
        super(savedState);
        String id = (String) savedState.get("postId");
        if(id != null) {
            // Parsed after super has read "params", so both the member or pet filters and this id
            // can be set; createSource checks member and pet before postId.
            this.postId = Long.parseLong(id);
        }
    }

    @Override
    public final RecyclerView.Adapter getAdapter() {
        return createAdapter();
    }

    public final Object getCoverImage(){
        // No badge for a missing level or level 1 and below. Level 3 with icon path "x" gives
        // baseUrl + "x_w150"; without an icon path, LevelBadge picks one by level.
        if(user == null || user.getLevel() == null || user.getLevel() <= 1) return null;

        if(user.getLevelIcon()!= null){
            return AppConfig.baseUrl + user.getLevelIcon() + "_w150";
        }
        return LevelBadge.getLevelIcon(user.getLevel());
    }

    public final String getDisplayName(){
        if(user != null && user.getMemberId()!= null){
            return user.getNickName();
        }
        // A member with an id wins over the pet tag; with neither the name is empty rather than
        // null.
        return petTag== null? "": petTag.getNickName();
    }
}
