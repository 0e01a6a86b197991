/*
 * Drives the header and post list of one member's home page. The constructor seeds the header from
 * the user and merchant the presenter read from saved state. init then asks the server for the
 * full home data, and setProfile copies the reply into the user, owner, merchant, counters, follow
 * state and badge URLs before rebinding. The binding getters prefer retailer data when a merchant
 * is set and fall back to the user's fields. Follow toggling and page navigation work on the same
 * user field.
 */
package app.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.callback.TaskCallback;
import app.dateformat.GsonHelper;
import app.paging.ui.AppConfig;
import app.paging.ui.ViewTypeAdapter;
import app.post.MemberFollowRepository;
import app.post.MemberProfile;
import app.session.SessionManager;
import app.util3.WebNavigator;
import device.DeviceUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import router.RouteRegistry;

/**
 * Home page of one member (a user or a retailer): the profile header from v3/post/member/home and
 * the member's posts below. pageType 1 is the retailer page, 2 the user page. The member comes in
 * as JSON under "params".
 */
public class UserProfileViewModel extends PostListPresenter {
    public static final int DEFAULT_FLAG = 0;

    /** The member the page belongs to (the retailer's owner on a retailer page). */
    public UserEntity owner;
    public MemberProfile profile;
    /** Same object as profile; the retailer layout reads its counters from here. */
    public MemberProfile stats;
    public Double distance;
    public Integer vipLevel;
    public int postCount;
    public int listSize;
    public int filterType;
    public int pageType;
    public final ObservableInt followStatus = new ObservableInt(0);
    /** Image URLs of the member's badges, dropped into the gravity box of the header. */
    public final MutableLiveData<List<String>> avatarLiveData = new MutableLiveData<>();

    public UserProfileViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        String params = savedStateHandle.get("params");
        // Only a retailer page parses params into a profile. A user page keeps profile null until
        // loadProfile answers.
        if (merchant != null && params != null) {
            // A retailer page gets the whole member profile (member and retailer info).
            profile = GsonHelper.gson.fromJson(params, MemberProfile.class);
            stats = profile;
        }
        owner = user;
        if (user != null) {
            vipLevel = user.getVipLevel();
            Integer followed = user.getStatusFollowed();
            // A null follow status counts as 0, not followed.
            followStatus.set(followed == null ? 0 : followed);
        }
    }

    @Override
    public void init() {
        loadProfile();
        super.init();
    }

    /** Reads the member's home data (profile, retailer info, counters, follow state). */
    public void loadProfile() {
        // Without a member id no request is made, and the header keeps what the constructor set.
        if (user == null || user.getMemberId() == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("memberId", user.getMemberId());
        body.addProperty("uuid", DeviceUtil.getUuid());
        // The success path and the error path both clear the flag. A reply with a code other than
        // 200, or with null data, leaves the profile unchanged.
        loading.setValue(true);
        Disposable d = La.c_2.adapt(MemberFollowRepository.getInstance().memberApi.getMemberHome(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(false);
                    ResponseData<MemberProfile> response = (ResponseData<MemberProfile>) result;
                    if (response.getCode() == 200 && response.getData() != null) {
                        setProfile(response.getData());
                    }
                }, error -> loading.setValue(false));
        // Kept with the presenter's other subscriptions.
        disposables.add(d);
    }

    public void setProfile(MemberProfile memberProfile) {
        profile = memberProfile;
        stats = memberProfile;
        // Replaced even with null, so a member without retailer info falls back to the user
        // getters.
        merchant = memberProfile.merchant;
        UserEntity memberUser = memberProfile.getMember();
        // A reply without a member leaves user, owner, follow state and badges as they were.
        if (memberUser != null) {
            user = memberUser;
            owner = memberUser;
            vipLevel = memberUser.getVipLevel();
            Integer followed = memberUser.getStatusFollowed();
            followStatus.set(followed == null ? 0 : followed);
            List<String> badges = new ArrayList<>();
            String[] badgeUrls = memberUser.getBadges();
            if (badgeUrls != null) {
                for (String badge : badgeUrls) {
                    // Each badge path is prefixed with the base URL. A null array posts an empty
                    // list.
                    badges.add(AppConfig.baseUrl + badge);
                }
            }
            avatarLiveData.setValue(badges);
        }
        distance = null;
        notifyChange(0);
    }

    /**
     * Returns false when signed out or when either id is null. Long.equals compares the values.
     */
    public boolean isSelf() {
        UserEntity current = SessionManager.getCurrentUser();
        return current != null && user != null && current.getMemberId() != null
                && current.getMemberId().equals(user.getMemberId());
    }

    public ViewTypeAdapter getAdapter() {
        return createAdapter();
    }

    public ViewTypeAdapter getPostsAdapter() {
        return createAdapter();
    }

    public int getFollowState() {
        return followStatus.get();
    }

    /** The follow button state: 0 follow, 1 followed, 2 mutual; self shows as -1. */
    public int getRelationType() {
        // Your own page shows -1 even if followStatus holds 1.
        return isSelf() ? -1 : followStatus.get();
    }

    public Object getIcon() {
        return user == null ? null : user.getLevelIcon();
    }

    public Object getBadgeImage() {
        return getIcon();
    }

    public String getAvatar() {
        return user == null ? null : user.getProfileUrl();
    }

    public String getAvatarUrl() {
        // The retailer picture wins, and the user's profile picture is the fallback.
        if (merchant != null && merchant.getProfileUrl() != null) {
            return merchant.getProfileUrl();
        }
        return getAvatar();
    }

    public String getDisplayName() {
        if (merchant != null && merchant.getMerchantName() != null) {
            return merchant.getMerchantName();
        }
        return user == null ? "" : user.getNickName();
    }

    public String getIntro() {
        if (merchant != null) {
            // The intro is the retailer's business scope, which may be null, and otherwise the
            // user's level name.
            return merchant.getBusinessScope();
        }
        return user == null ? "" : user.getLevelName();
    }

    public String getExtraInfo() {
        return merchant == null ? "" : merchant.getBusinessTime();
    }

    public String getDetailInfo() {
        return merchant == null ? "" : merchant.getContactPhone();
    }

    public String getPawprints() {
        Integer pawprints = user == null ? null : user.getPawprints();
        // Null pawprints, or no user at all, shows "0".
        return String.valueOf(pawprints == null ? 0 : pawprints);
    }

    public String getMessageText() {
        // Fans 12, follows null and likes 5 give "12 · 0 · 5".
        int fans = profile == null || profile.fansCount == null ? 0 : profile.fansCount;
        int follows = profile == null || profile.followCount == null ? 0 : profile.followCount;
        int likes = profile == null || profile.likeCount == null ? 0 : profile.likeCount;
        return fans + " · " + follows + " · " + likes;
    }

    public boolean isListEmpty() {
        // The list is not called empty while loading is true. A null loading value counts as not
        // loading.
        return listSize == 0 && !Boolean.TRUE.equals(loading.getValue());
    }

    public boolean showSecondaryEmpty() {
        return postCount == 0 && isListEmpty();
    }

    /** Opens the map at the retailer's address. */
    public void navigate(View view) {
        if (merchant == null) {
            return;
        }
        // Latitude 1.5, longitude 2.5 and address "A B" give "geo:1.5,2.5?q=A%20B".
        WebNavigator.openUrl(view, "geo:" + merchant.getLat() + "," + merchant.getLng() + "?q=" + android.net.Uri.encode(String.valueOf(merchant.getAddress())));
    }

    public void openPetsList(View view) {
        // The current user goes along as JSON under "params".
        WebNavigator.open("https://www.petcare.example/app/pet/list", "params", GsonHelper.gson.toJson(user), view);
    }

    /** Page 0 of the follow screen lists the fans. */
    public void openFansList(View view) {
        openFollow(view, 0);
    }

    /** Page 1 of the follow screen lists the members followed. */
    public void openFollowList(View view) {
        openFollow(view, 1);
    }

    private void openFollow(View view, int page) {
        if (user == null) {
            return;
        }
        // The follow screen reads the member as a long and its page as text ("p").
        Bundle extras = new Bundle();
        extras.putLong("memberId", user.getMemberId());
        extras.putString("p", String.valueOf(page));
        RouteRegistry.navigate(view.getContext(), "https://www.petcare.example/app/post/user/follow", extras, -1, 0, 0);
    }

    /** Follows or unfollows the member; TaskCallback type 14 applies the new state and fan count. */
    public void toggleFollow(View view) {
        if (user == null || user.getMemberId() == null) {
            return;
        }
        // The button stays disabled until the reply. Both failure paths enable it again.
        view.setEnabled(false);
        // Any nonzero state, followed or mutual, makes this an unfollow.
        boolean follow = followStatus.get() == 0;
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("memberId", user.getMemberId());
        body.addProperty("follow", follow);
        Disposable d = La.c_2.adapt(MemberFollowRepository.getInstance().memberApi.followPost(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ResponseData<JsonObject> response = (ResponseData<JsonObject>) result;
                    if (response.getCode() != 200) {
                        view.setEnabled(true);
                        Toast.makeText(view.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JsonObject data = response.getData();
                    // Prefers the server's statusFollowed. Without it, the state becomes 1 after a
                    // follow and 0 after an unfollow.
                    int state = data != null && data.has("statusFollowed") ? data.get("statusFollowed").getAsInt() : (follow ? 1 : 0);
                    // Makes sure a profile exists for the fan count update that follows.
                    if (profile == null) {
                        profile = new MemberProfile(user, merchant);
                        stats = profile;
                    }
                    new TaskCallback(14, this, view).accept(state);
                }, error -> {
                    view.setEnabled(true);
                    SessionManager.showError(error, view.getContext(), 0);
                });
        disposables.add(d);
    }
}
