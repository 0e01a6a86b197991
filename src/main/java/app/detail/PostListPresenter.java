/*
 * Drives a paged post feed and the comments and likes of one selected post. createSource picks a
 * Room query from whichever filter fields are set, mapToItem wraps each PostEntity in a
 * PostViewModel, and subscribeToUpdates pipes the pages through item mapping and ad insertion on
 * the io scheduler to the main thread. Click callbacks first make a post current, which the count
 * texts, isOwnPost and reloadList read, then forward to a weakly held listener. Native ads live in
 * a static list shared by all instances, released and reloaded at most once per 300000 ms. The
 * comment and liked adapters are built lazily, and setOwner hands the lifecycle owner to every
 * adapter.
 */
package app.detail;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import adsdk.AdLoader;
import adsdk.client.AdClientFactory;
import adsdk.client.AdClientRegistry;
import adsdk.client.AdLoaderBuilderDelegate;
import adsdk.client.AdLoaderBuilderTask;
import adsdk.client.AdRequestBuilder;
import adsdk.client.AdRequestConverter;
import adsdk.client.AdRequestData;
import adsdk.client.StubAdLoader;
import adsdk.client.StubAdLoaderBuilder;
import adsdk.common.Preconditions;
import adsdk.util.AdLog;
import app.db.query.IdBindingAction;
import app.db.query.LongPairBinder;
import app.db.query.RelationLoader;
import app.db.query.DevicePagingSource;
import app.dispatch.MultiTypeAdapter;
import app.dispatch4.AppState;
import app.dateformat.GsonHelper;
import app.ads.ItemDiffCallback;
import androidx.paging.PagingSource;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.ListViewModel;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.post.MemberFollowRepository;
import app.post.MemberProfile;
import app.post.PostFeedSource;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import app.util3.DensityUtil;
import app.view.DataSource;
import app.coroutine.BaseContext;
import app.flow.FlowOps;
import app.mainthread.MainScheduler;
import app.pager.PageLoader;
import app.pager.SourceFactory;
import app.rx.disposables.DisposeHelper;
import app.schedule.SchedulerPool;
import app.subscribe.ResultSubscriber;
import app.util3.PagingCache;
import app.util3.RxBridge;

import io.reactivex.Completable;
import rx.android.AndroidSchedulers;
import rx.internal.CompletablePeek;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import androidx.room.RoomRawQuery;

import com.garlador.client.libmeitu.ui.MeituMainActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ea_2;
import com.google.android.gms.internal.ads.k9_2;
import com.google.gson.Gson;
import com.garlador.client.core.BasicApp;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class PostListPresenter extends ListViewModel
        implements PostDetailCallback, ControllerHolder {

    /**
     * Static, so every presenter sees the same ads; loadAds calls a() on each entry and clears the
     * list before it requests new ones.
     */
    public static final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Millisecond time compared with the clock by loadAds and markCleared; both act only once
     * 300000 ms, five minutes, have passed since it.
     */
    public static long lastAdLoadTime = 0;

    /**
     * Built on first use by createUpdateHelper from the filter fields; onShow sets its finished
     * flag to false and onHide to true.
     */
    public PostFeedSource queryParams;
    public ConcatAdapter concatAdapter;
    public PostFeedAdapter postAdapter;
    public PostLikedAdapter userAdapter;
    public MultiTypeAdapter commentHeader;
    /**
     * Weak, so the presenter does not keep the listener reachable; every click handler checks both
     * the reference and its target before forwarding.
     */
    public WeakReference<PostDetailCallback> listenerRef;

    public Long tagFilter;
    public Integer sortMode;
    public Integer typeFilter;
    /**
     * The sign selects the query: a positive value keeps posts of that type, and any other value
     * keeps posts whose type differs from its negation, e.g. -3 gives type != 3.
     */
    public Integer postType;
    public Long postId;

    public final androidx.lifecycle.F_2 isLoading2 = new androidx.lifecycle.F_2(Boolean.FALSE);
    public final androidx.lifecycle.F_2 isRefreshing = new androidx.lifecycle.F_2(Boolean.FALSE);
    public final androidx.lifecycle.F_2 hasMore = new androidx.lifecycle.F_2(Boolean.FALSE);
    public final androidx.lifecycle.F_2 isEmpty = new androidx.lifecycle.F_2(Boolean.FALSE);
    public final androidx.lifecycle.F_2 isError = new androidx.lifecycle.F_2(Boolean.FALSE);

    public AdLoader adLoader;
    public final androidx.lifecycle.F_2 isAdLoaded = new androidx.lifecycle.F_2(Boolean.FALSE);

    public int pageIndex = 0;
    public boolean hasLoadedAll = false;
    public int pendingCount = 0;
    /**
     * isFirstPage treats 0 as the first page.
     */
    public int currentPage;
    public String lastKey;

    public final String getThumbnailUrl() {
        // With path "/a/b" the result is baseUrl + "/a/b_150x150".
        if (this.avatarPath == null) return null;
        return AppConfig.baseUrl + this.avatarPath + "_150x150";
    }

    public Integer avatarRes;
    /**
     * Set from the parsed params in the constructor; onShow syncs it with the signed-in user only
     * when no member was parsed.
     */
    public String avatarPath;
    public UserEntity user;
    public PostPetTagsEntity petTag;
    public MerchantEntity merchant;
    public Integer imageSize;
    public PostViewModel currentItem;
    public CommentViewModel commentItem;
    /** The comment being typed, kept while the input is rebound. */
    public String cachedText;
    /** Hands the picked pictures on to the photo editor (its strip), whose share step posts them. */
    public final void preparePick(ArrayList<String> paths, Context context) {
        // Each path becomes a file Uri so the editor receives one parcelable list under "images".
        ArrayList<Uri> images = new ArrayList<>();
        for (String path : paths) {
            images.add(Uri.fromFile(new File(path)));
        }
        context.startActivity(new Intent(context, MeituMainActivity.class)
                .putParcelableArrayListExtra("images", images));
    }
    /** Number of comments shown once the comment list finished refreshing (bound id 72). */
    public int loadState;
    /** The sort tab picked in the options popup. */
    public Integer selectedTab;
    public CallbackCompletableObserver commentDisposable;
    public PostCommentAdapter petTagAdapter;
    public PostCommentPagingSource tagAdapter;
    /**
     * Subscription from reloadList, disposed and removed from disposables before the next one is
     * made.
     */
    public Za.b_2 loadDisposable;
    public PostLikedPagingSource loadingAdapter;
    public Za.b_2 likedSubscription;
    /**
     * Subscription from subscribeToUpdates; at most one is live because each call disposes the
     * previous one.
     */
    private io.reactivex.disposables.Disposable updatesSubscription;

    @Override
    public void onShow() {
        if (this.queryParams != null) {
            this.queryParams.finished = false;
        }
        // Called on every show; the previous subscription is disposed inside, so repeated shows
        // still leave one.
        subscribeToUpdates();

        // Only a presenter without a parsed member follows the signed-in user here, and each
        // change id fires only when its field really changed.
        if (user == null) {
            UserEntity currentUser = SessionManager.getCurrentUser();
            if (currentUser != null) {
                // A new non-null profile url replaces the path, and both ids tied to the path are
                // notified.
                if (currentUser.getProfileUrl() != null && !currentUser.getProfileUrl().equals(this.avatarPath)) {
                    this.avatarPath = currentUser.getProfileUrl();
                    notifyChange(349);
                    notifyChange(260);
                } else if (currentUser.getProfileUrl() == null && this.avatarPath != null) {
                    this.avatarPath = null;
                    notifyChange(349);
                    notifyChange(260);
                }

                // A VIP level above 0 sets the icon when it is unset; a level of null or 0 clears
                // a set icon; a level above 0 with the icon already set changes nothing.
                if (this.avatarRes == null && currentUser.getVipLevel() != null && currentUser.getVipLevel() > 0) {
                    this.avatarRes = 2131231367;
                    notifyChange(358);
                } else if (this.avatarRes != null) {
                    if (currentUser.getVipLevel() == null || currentUser.getVipLevel() == 0) {
                        this.avatarRes = null;
                        notifyChange(358);
                    }
                }
            } else {
                // Signed out: both avatar fields are cleared, notifying only for fields that held
                // a value.
                if (this.avatarPath != null) {
                    this.avatarPath = null;
                    notifyChange(349);
                    notifyChange(260);
                }
                if (this.avatarRes != null) {
                    this.avatarRes = null;
                    notifyChange(358);
                }
            }
        }
    }

    @Override
    public final void onHide() {
        if (this.queryParams != null) {
            this.queryParams.finished = true;
        }
    }

    @Override
    public final PagingSource createSource() {
        MemberFollowRepository.getInstance();
        // Order of choice: with neither member nor pet, postId, then typeFilter, then postType,
        // then tagFilter, else all posts; with a member, the member queries, even when a pet tag
        // is also set; otherwise the pet tag query.
        Long memberId = this.user != null ? this.user.getMemberId() : null;
        Long petId = this.petTag != null ? Long.valueOf(this.petTag.getPetId()) : null;
        if (memberId == null && petId == null) {
            if (this.postId == null) {
                if (this.typeFilter != null) {
                    RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                    // typeFilter is bound as the LIMIT, so a value of 20 yields the first 20 posts
                    // by sort, newest id first on ties.
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts ORDER BY sort ASC, postId DESC LIMIT ?",
                            new IdBindingAction(1, this.typeFilter));
                    return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 2);
                }
                if (this.postType != null) {
                    // positive values select one type, negative values exclude it
                    if (this.postType.intValue() > 0) {
                        RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE type = ? ORDER BY sort ASC, postId DESC",
                                new IdBindingAction(2, this.postType));
                        return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 3);
                    }
                    RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE type != ? ORDER BY sort ASC, postId DESC",
                            new IdBindingAction(3, -this.postType.intValue()));
                    return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 4);
                }
                if (this.tagFilter != null) {
                    // Unboxed, so sortMode must be non-null whenever tagFilter is set. 2 sorts
                    // oldest first, 3 by like count, any other value newest first.
                    int order = this.sortMode;
                    if (order != 2) {
                        if (order != 3) {
                            RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostTags WHERE relateId = ?) ORDER BY timePost DESC, postId DESC",
                                    new IdBindingAction(6, this.tagFilter));
                            return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts", "PostTags"}, 6);
                        }
                        RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostTags WHERE relateId = ?) ORDER BY likedCount DESC, postId DESC",
                                new IdBindingAction(5, this.tagFilter));
                        return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts", "PostTags"}, 5);
                    }
                    RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostTags WHERE relateId = ?) ORDER BY timePost ASC, postId DESC",
                            new IdBindingAction(7, this.tagFilter));
                    return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts", "PostTags"}, 7);
                }
                // No filter at all: every post by sort, then newest id.
                RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts ORDER BY sort ASC, postId DESC");
                return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 1);
            }
            // postId set: a query for that one post.
            RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId = ?",
                    new IdBindingAction(4, this.postId));
            return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 0);
        }
        if (memberId != null) {
            // Same sign rule as above, bound together with the member id.
            if (this.postType != null) {
                if (this.postType.intValue() > 0) {
                    RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                    RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? AND type =? ORDER BY sort ASC, postId DESC",
                            new LongPairBinder(0, memberId, this.postType.intValue()));
                    return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 9);
                }
                RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? AND type !=? ORDER BY sort ASC, postId DESC",
                        new LongPairBinder(1, memberId, -this.postType.intValue()));
                return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 10);
            }
            // Member without postType: all of that member's posts.
            RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE memberId =? ORDER BY sort ASC, postId DESC",
                    new IdBindingAction(8, memberId));
            return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts"}, 8);
        }
        // Only a pet tag is left: posts linked to that pet through PostPetTags.
        RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) ORDER BY sort ASC, postId DESC",
                new IdBindingAction(9, petId));
        return new DevicePagingSource(dao, query, dao.__db, new String[]{"Posts", "PostPetTags"}, 11);
    }

    @Override
    public final Q3.A3_2 createUpdateHelper() {
        // Built on first call and then reused, so filter changes made afterwards do not reach it.
        if (this.queryParams == null) {
            this.queryParams = new PostFeedSource(
                    this.postId,
                    this.user != null ? this.user.getMemberId() : null,
                    this.petTag != null ? Long.valueOf(this.petTag.getPetId()) : null,
                    this.typeFilter,
                    this.tagFilter,
                    this.sortMode
            );
        }
        return this.queryParams;
    }

    @Override
    public final ObservableViewModel mapToItem(Object entity) {
        return createPostItem((PostEntity) entity);
    }

    @Override
    public final ViewTypeAdapter createAdapter() {
        if (this.postAdapter == null) {
            // Created once, so the listener is added only once however often this is called.
            PostFeedAdapter adapter = new PostFeedAdapter(new ItemDiffCallback(8));
            // two columns on tablets
            adapter.screenWidth = DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(32.0f);
            if (DensityUtil.isTablet()) {
                adapter.screenWidth = (adapter.screenWidth - DensityUtil.dpToPx(10.0f)) / 2;
            }

            this.postAdapter = adapter;
            // setOwner also forwards later owners to this adapter, so an owner set after creation
            // still reaches it.
            adapter.setLifecycleOwner(getLifecycleOwner());
            this.postAdapter.addListener(new PostListFunction(this, 2));
        }
        return this.postAdapter;
    }

    public final PostViewModel createPostItem(PostEntity entity) {
        // Passes the same member and pet ids that createSource filters on, null for each that is
        // absent, plus this presenter.
        PostViewModel viewModel = new PostViewModel(
                entity,
                this.user != null ? this.user.getMemberId() : null,
                this.petTag != null ? Long.valueOf(this.petTag.getPetId()) : null,
                imageSize,
                this
        );
        viewModel.setOwner(getLifecycleOwner());
        return viewModel;
    }

    public static String getOwnAvatarUrl() {
        UserEntity currentUser = SessionManager.getCurrentUser();
        if (currentUser == null) return null;
        // Uses the "_w150" suffix on the signed-in user's profile url; null only when nobody is
        // signed in.
        return AppConfig.baseUrl + currentUser.getProfileUrl() + "_w150";
    }

    @Override
    public void setOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setOwner(owner);
        // The header's single item is this presenter, resubmitted with each new owner.
        if (this.commentHeader != null) {
            this.commentHeader.attachOwner(owner);
            this.commentHeader.submitList(Collections.singletonList(this));
        }
        // These getters build their adapters on demand, so both always get the owner; the post
        // adapter gets it only if already built.
        getPetTagAdapter().setLifecycleOwner(owner);
        getUserAdapter().setLifecycleOwner(owner);

        if (this.postAdapter != null) {
            this.postAdapter.setLifecycleOwner(owner);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        RecyclerView.Adapter[] adapters;
        // Built once. The header, which only the SavedStateHandle constructor creates, sits above
        // the post adapter.
        if (this.concatAdapter == null) {
            if (this.commentHeader != null) {
                adapters = new RecyclerView.Adapter[]{this.commentHeader, createAdapter()};
                this.concatAdapter = new ConcatAdapter(adapters);
            } else {
                adapters = new RecyclerView.Adapter[]{createAdapter()};
                this.concatAdapter = new ConcatAdapter(adapters);
            }
        }
        return this.concatAdapter;
    }

    public final PostCommentAdapter getPetTagAdapter() {
        // Built once with listener mode 1, so repeated calls never stack listeners.
        if (this.petTagAdapter == null) {
            this.petTagAdapter = new PostCommentAdapter(this);
            this.petTagAdapter.addListener(new PostListFunction(this, 1));
        }
        return this.petTagAdapter;
    }

    public final String getLikeCountText() {
        // No current item or zero likes uses the first format string with 0; otherwise the second
        // string shows the count.
        if (this.currentItem == null || this.currentItem.post.getLikedCount() == 0) {
            return String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017726), 0);
        }
        return String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132018283), this.currentItem.post.getLikedCount());
    }

    public final String getCommentCountText() {
        // Tests for null rather than zero, so a count of 0 goes to the second string.
        if (this.currentItem == null || this.currentItem.post.getCommentCount() == null) {
            return String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017410), 0);
        }
        return String.format(AndroidUtils.getLocale(), AndroidUtils.getString(2132017443), this.currentItem.post.getCommentCount());
    }

    /** The adapter showing the posts. */
    public final PagingBindingAdapter getPostSource() {
        return createAdapter();
    }

    /** The adapter showing the comments of the current post. */
    public final PagingBindingAdapter getCommentAdapter() {
        return getPetTagAdapter();
    }

    /** The adapter showing who liked the current post. */
    public final PagingBindingAdapter getLikeAdapter() {
        return getUserAdapter();
    }

    public final PostLikedAdapter getUserAdapter() {
        if (this.userAdapter == null) {
            // Built once and shared by getLikeAdapter and setOwner.
            this.userAdapter = new PostLikedAdapter(new ItemDiffCallback(9));
        }
        return this.userAdapter;
    }

    public PostListPresenter() {
        // No comment header is made here, so getAdapter holds the post adapter alone.
        loadAds();
    }

    public PostListPresenter(androidx.lifecycle.SavedStateHandle savedState) {
        String params = (String) savedState.get("params");
        if (params != null) {
            Gson gson = GsonHelper.gson;
            // the params may describe a member, a pet tag or a member profile
            if ((this.user = (UserEntity) gson.fromJson(params, (Type) UserEntity.class)).getMemberId() == null) {
                this.petTag = (PostPetTagsEntity) gson.fromJson(params, (Type) PostPetTagsEntity.class);
                if (this.petTag.getPetId() != 0L) {
                    this.avatarPath = this.petTag.getProfileUrl();
                } else {
                    MemberProfile profile = (MemberProfile) gson.fromJson(params, (Type) MemberProfile.class);
                    UserEntity profileUser = this.user = profile.getMember();
                    this.merchant = profile.merchant;
                    this.avatarPath = profileUser.getProfileUrl();
                    // Same VIP rule as onShow: a level above 0 sets the icon resource.
                    if (this.user.getVipLevel() != null && this.user.getVipLevel() > 0) {
                        this.avatarRes = 2131231367;
                    }
                }
            } else {
                this.avatarPath = this.user.getProfileUrl();
                if (this.user.getVipLevel() != null && this.user.getVipLevel() > 0) {
                    this.avatarRes = 2131231367;
                }
            }
        }
        // Made for every instance built here, with or without params.
        this.commentHeader = new MultiTypeAdapter(new ItemDiffCallback(7), 12);
        loadAds();
    }

    public final boolean isFirstPage() {
        return this.currentPage == 0;
    }


    public final boolean isOwnPost() {
        UserEntity currentUser = SessionManager.getCurrentUser();
        if (currentUser != null) {
            // A selected comment decides before the current post; false when signed out or when
            // nothing is selected.
            if (this.commentItem != null) {
                return currentUser.getMemberId().equals(((PostCommentEntity) this.commentItem.item).getMemberId());
            } else if (this.currentItem != null) {
                return currentUser.getMemberId().equals(this.currentItem.post.getMemberId());
            }
        }
        return false;
    }

    @Override
    public final void markCleared() {
        super.markCleared();
        // Ads are released only when the last load is at least 300000 ms old; the list itself is
        // left for loadAds to clear.
        if (System.currentTimeMillis() - lastAdLoadTime >= 300000) {
            for (NativeAd ad : nativeAds) {
                ad.a();
            }
        }
    }

    public void loadAds() {
        // Nothing happens until the app state reports ready, and then only if 300000 ms have
        // passed since lastAdLoadTime.
        if (AppState.getInstance().ready) {
            if (System.currentTimeMillis() - lastAdLoadTime >= 300000) {
                // Released ads are removed before the new request, so none of them stay in the
                // shared list.
                for (NativeAd ad : nativeAds) {
                    ad.a();
                }
                nativeAds.clear();

                BasicApp context = AndroidUtils.app;
                Preconditions.checkNotNull(context, "context cannot be null");
                AdClientFactory clientFactory = AdClientRegistry.INSTANCE.clientFactory;
                Ea_2 mediaAdOptions = new Ea_2();
                String adUnitId = "YOUR_AD_UNIT_ID";
                AdLoaderBuilderDelegate adBuilder = (AdLoaderBuilderDelegate) new AdLoaderBuilderTask(
                        clientFactory, context, adUnitId, mediaAdOptions).execute(context, false);
                // The callback built with mode 0 becomes the native ad listener.
                PostListCallback adCallback = new PostListCallback(this, 0);

                try {
                    adBuilder.addNativeAdListener(new k9_2(adCallback, 1));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }

                try {
                    this.adLoader = new AdLoader(context, adBuilder.build());
                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    this.adLoader = new AdLoader(context, new StubAdLoader(new StubAdLoaderBuilder()));
                }

                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");

                AdRequestData adRequest = new AdRequestData(requestBuilder);
                try {
                    // A load failure is only logged; adLoader stays assigned.
                    this.adLoader.delegate.loadAds(AdRequestConverter.convert(this.adLoader.context, adRequest), 2);
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ads.", e);
                }
            }
        }
    }

    public final void selectPost(PostViewModel post) {
        // Only a different item replaces currentItem and fires both change ids, so repeated clicks
        // on the same post notify nothing.
        if (!post.equals(this.currentItem)) {
            this.currentItem = post;
            notifyChange(84);
            notifyChange(83);
        }
    }

    @Override
    public final void onLikeClick(PostViewModel post, View view) {
        // Making the post current first means the count texts, isOwnPost and reloadList refer to
        // it before the listener runs.
        selectPost(post);
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onLikeClick(post, view);
        }
    }

    @Override
    public final void onCommentClick(PostViewModel post, View view) {
        selectPost(post);
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onCommentClick(post, view);
        }
    }

    @Override
    public final void onMoreClick(PostViewModel post, View view) {
        selectPost(post);
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onMoreClick(post, view);
        }
    }

    @Override
    public final void onAvatarClick(PostViewModel post, View view) {
        selectPost(post);
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onAvatarClick(post, view);
        }
    }

    public boolean shouldShowAd(PostViewModel prevItem, PostViewModel currentItem, ArrayList ads) {
        // True when both neighbours exist, ads are available and the previous item's sort leaves
        // remainder 2 mod 8, e.g. sort 2, 10 or 18.
        return prevItem != null && currentItem != null && !ads.isEmpty() && (prevItem.post.getSort() % 8) == 2;
    }

    /**
     * Subscribes the comment pages of the current post again. The old subscription is disposed
     * first so that two pagers never both deliver pages; pages load on the io pool and reach the
     * comment adapter on the main thread.
     */
    public final void reloadList() {
        // The paging source is made once and reused by every reload.
        if (this.tagAdapter == null) {
            this.tagAdapter = new PostCommentPagingSource(this);
        }
        if (this.loadDisposable != null) {
            DisposeHelper.dispose(this.loadDisposable);
            disposables.d(this.loadDisposable);
        }
        // currentItem must be set before calling; its post id tells the comment adapter which post
        // it lists.
        getPetTagAdapter().postId = this.currentItem.getPostId();
        PageLoader loader = new PageLoader(new SourceFactory(new PostCommentsQuery(this, 1), null), getPagingConfig(), this.tagAdapter);
        io.reactivex.Flowable pages = PagingCache.cachedIn(
                RxBridge.toFlowable(FlowOps.buffer(loader.flow, -1), BaseContext.instance),
                androidx.lifecycle.ViewModelKt.getViewModelScope(this))
                .subscribeOn(SchedulerPool.io).observeOn(MainScheduler.get());
        // Mode 3 of the callback receives each comment page on the main thread; errors go to
        // ErrorConsumer.
        PostListCallback commentPages = new PostListCallback(this, 3);
        ResultSubscriber subscriber = new ResultSubscriber(commentPages::accept, new ErrorConsumer(4));
        pages.subscribe(subscriber);
        // Kept so the next reload can dispose it, and added to disposables so clearing the
        // presenter stops it too.
        this.loadDisposable = subscriber;
        disposables.add(subscriber);
    }

    public final void subscribeToUpdates() {
        // Both map steps run on the io scheduler: entities become items, then the ads go in
        // between. Only the final subscriber is switched to the main thread.
        if (this.updatesSubscription != null) {
            // Disposed and removed from disposables so only the new subscription delivers pages.
            this.updatesSubscription.dispose();
            disposables.d(this.updatesSubscription);
        }
        PostListCallback toItems = new PostListCallback(this, 6);
        PostListCallback withAds = new PostListCallback(this, 1);
        io.reactivex.Flowable pages = createPagingFlow().subscribeOn(Schedulers.io).observeOn(Schedulers.io)
                .map(toItems::apply)
                .map(withAds::apply)
                .observeOn(AndroidSchedulers.mainThread());
        // Mode 2 of the callback receives the pages with ads already inserted; MultiTaskCallback
        // takes errors.
        io.reactivex.disposables.Disposable subscription = pages.subscribe(new PostListCallback(this, 2), new MultiTaskCallback(4));
        disposables.add(subscription);
        // Stored so the next call can dispose it.
        this.updatesSubscription = subscription;
    }
}
