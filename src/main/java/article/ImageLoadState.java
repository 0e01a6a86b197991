package article;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

/**
 * View model of the article screen. The link's query values arrive as string extras: "url" is the
 * page the web view loads, "id" the article, "f" whether it is a favorite.
 */
public final class ImageLoadState extends app.web.ImageLoadState {
    public final long articleId;
    /** The article's favorite state; the screen mirrors it onto its favorite menu item. */
    public final MutableLiveData<Boolean> favoriteLiveData;

    public ImageLoadState(SavedStateHandle savedStateHandle) {
        super((String) savedStateHandle.get("url"));
        String id = (String) savedStateHandle.get("id");
        this.articleId = id == null ? 0L : Long.parseLong(id);
        this.favoriteLiveData = new MutableLiveData<>(Boolean.parseBoolean((String) savedStateHandle.get("f")));
    }
}
