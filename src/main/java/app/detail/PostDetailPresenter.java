package app.detail;

import app.badge2.LevelBadge;
import app.paging.ui.AppConfig;
import app.recycler.RecyclerAdapter;

public class PostDetailPresenter extends PostListPresenter {

    public PostDetailPresenter(androidx.lifecycle.P_2 savedState) {
        super(savedState);
        String id = (String) savedState.b("postId");
        if(id != null) {
            // Long.parseLong throws on a non-numeric id. An absent id leaves postId null.
            this.postId = Long.parseLong(id);
        }
    }

    @Override
    public final RecyclerAdapter getAdapter() {
        // Detail view returns the bare post adapter with no comment header.
        return createAdapter();
    }

    public final Object getCoverImage(){
        // The level icon is shown only above level 1, preferring a remote icon over LevelBadge.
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
        return petTag== null? "": petTag.getNickName();
    }
}
