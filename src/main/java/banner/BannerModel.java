package banner;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.UserEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.banner.BannerPresenter;
import app.detail.PostListPresenter;
import app.session.SessionManager;
import app.util3.AndroidUtils;

/**
 * Model of an event page: the event (title, time, status, members), its banner pager and the
 * posts of the event, newest first. The event id comes with the link that opened the page.
 * banners turns true each time the event detail has arrived, so the page can go back to its top.
 */
public class BannerModel extends PostListPresenter {
    public final Long activityId;
    public final BannerPresenter bannerAds;
    public final MutableLiveData<Boolean> banners = new MutableLiveData<>(Boolean.FALSE);
    public EventEntity event;
    public int currentTab;

    public BannerModel(SavedStateHandle savedState) {
        super(savedState);
        Object id = savedState.get("activityId");
        if (id == null) {
            id = savedState.get("id");
        }
        Long parsed = null;
        if (id instanceof Number) {
            parsed = ((Number) id).longValue();
        } else if (id != null) {
            try {
                parsed = Long.valueOf(id.toString().trim());
            } catch (NumberFormatException e) {
                parsed = null;
            }
        }
        this.activityId = parsed;
        // The posts of an event are those tagged with its id; 1 sorts them newest first.
        this.tagFilter = parsed;
        this.sortMode = 1;
        this.bannerAds = new BannerPresenter(this);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        bannerAds.refresh();
    }

    @Override
    public void onCleared() {
        bannerAds.markCleared();
        super.onCleared();
    }

    @Override
    public void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        bannerAds.setOwner(owner);
    }

    /** The signed-in member's name, "" when signed out. */
    public String getDisplayName() {
        UserEntity user = SessionManager.getCurrentUser();
        return user == null || user.getNickName() == null ? "" : user.getNickName();
    }

    /** Today's date, e.g. "2026-12-15". */
    public String getDisplayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", AndroidUtils.getLocale()).format(new Date());
    }

    /** True while the event has no posts to show. */
    public boolean isListEmpty() {
        return postAdapter == null || postAdapter.getItemCount() == 0;
    }
}
