/*
 * Holds the state and actions behind a single post in a list: rich text for the body and tags,
 * image URLs, and the follow, like, share and navigation handlers. The constructor starts one
 * background subscription chosen by the post type. loadTags and loadOwnerStatus fetch data on
 * demand and replace any earlier request. Each request runs on the IO scheduler, delivers on the
 * main thread, and adds its observer to the inherited disposables. Actions that call the server
 * disable the tapped view before the request starts.
 */
package app.detail;

import app.ads.ItemDiffCallback;
import app.breed.ViewActionConsumer;
import app.garlador.callback.EntityUpdateHandler;
import app.dateformat.GsonHelper;
import app.dispatch.MultiTypeAdapter;
import app.feedback.DataSyncTask;
import app.glide.StreamingChat;
import app.model2.ArticleRecord;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;
import app.pet.DataLoader;
import app.post.MemberFollowRepository;
import app.post.MemberProfile;
import app.util3.WebNavigator;
import device.DeviceIds;
import disposal.ErrDefMapFactoryImp;
import app.repository.FavoriteRepository;
import functions.ErrorPolicies;
import mainthread.MainScheduler;
import observers.ConsumerObserver;
import observers.ResultObserver;
import operators.MappedResult;
import schedulers.IoScheduler;
import sources.ApiResult;
import store.ShareAction;

import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.post.FilterPostsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostViewModel extends OwnerBoundViewModel {

    /**
     * Matches an HTML anchor whose href uses http, https or one of three inner schemes. Group 1 is
     * the optional quote, which \1 requires again after the URL. Group 2 is the URL and group 4 is
     * the link text, which may not contain another "<a".
     */
    public static final Pattern LINK_PATTERN = Pattern.compile(
            "<a\\s+(?:[^>]*?\\s+)?href\\s*=\\s*([\"']?)((https?|inner1|inner2|inner3)://[^\\s>\"']+)\\1[^>]*>((?:(?!<a).)*?)</a>",
            Pattern.CASE_INSENSITIVE
    );

    /**
     * Compared with 1 in openRetailer and with 2 in openFilteredPosts.
     */
    public final Integer viewMode;
    public CharSequence description;
    public final PostEntity post;
    public List tags;
    public final Long currentUserId;
    public final Long ownerId;
    public String shareText;
    public CharSequence sharedText;
    public ResultObserver tagSubscription;
    public ResultObserver userSubscription;
    public ResultObserver shareSubscription;

    /**
     * Once set, loadTags returns at once without a request.
     */
    public ArticleRecord cachedTags;
    public final PostListPresenter listener;

    /**
     * Matches bare URLs; the scheme is optional, so "://host" alone also matches. Port, path,
     * query and fragment may follow the host.
     */
    public static final Pattern URL_PATTERN = Pattern.compile(
            "\\b(https?|inner1|inner2|inner3)?://[a-zA-Z0-9.-]+(:\\d+)?(/[a-zA-Z0-9._%+-]*)*(\\?[a-zA-Z0-9._%+-=&]*)?(#[a-zA-Z0-9._%+-]*)?\\b"
    );
    public List comments;
    public StreamingChat streamingChat;
    public Timer timer;
    public StringBuilder streamBuffer;
    public Handler handler;
    /**
     * Once set, loadOwnerStatus returns at once without a request.
     */
    public MerchantEntity merchant;
    /** The pets tagged in the post. */
    public List petTags;
    /** Image of the author's latest badge. */
    public String badgeUrl;
    /** A tapped pet tag opens the posts of that pet. */
    public final app.paging.ui.ItemClickListener itemListener = (view, item, source) ->
            WebNavigator.open("https://www.petcare.example/app/post/pet", "params", GsonHelper.gson.toJson(item), view);
    public Double price;
    public MultiTypeAdapter stateHolder;
    public final androidx.lifecycle.F_2 isSharing = new androidx.lifecycle.F_2(Boolean.FALSE);
    public boolean loading = false;
    public volatile boolean cancelled = false;
    public volatile boolean finished = false;
    public ConsumerObserver likeSubscription;
    public final Locale locale = new Locale("en");

    /**
     * Returns null only when both the text and the tags are empty. Otherwise it builds the text
     * plus " #title" for each tag with a title, then replaces anchors with their link text, and
     * finally spans bare URLs.
     */
    public static SpannableStringBuilder buildSpannableText(String text, List tags) {

        if ((text == null || text.isEmpty()) && (tags == null || tags.isEmpty())) {
            return null;
        }

        boolean isEmpty = text == null || text.isEmpty();
        if (isEmpty) {
            // Empty text with tags present yields only the appended tag labels.
            text = "";
        }

        boolean istagsEmpty = tags == null || tags.isEmpty();

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (!istagsEmpty) {
            int spanLength = 0;
            int index = 0;
            for (PostTagEntity tag : (List<PostTagEntity>) tags) {
                if (tag.getTitle() != null && !tag.getTitle().isEmpty()) {
                    index = ssb.length();
                    // The span covers the leading space and hash too: title "cat" appended at
                    // index 10 is spanned over 10..15, which is " #cat".
                    spanLength = tag.getTitle().length() + 2;
                    ssb.append(" #").append(tag.getTitle())
                            .setSpan(new PostTagSpan(tag), index, index + spanLength, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

                }

            }
        }

        // Anchors are searched after the tags are appended, so tag titles are scanned as well.
        Matcher matcher = LINK_PATTERN.matcher(ssb);
        List<LinkSpan> customSpans = new ArrayList<>();
        List<Integer> customStarts = new ArrayList<>();
        List<Integer> customEnds = new ArrayList<>();
        List<String> customTexts = new ArrayList<>();

        while (matcher.find()) {
            String url = matcher.group(2);
            String displayText = matcher.group(4);
            
            // An anchor with empty text gets the display text "LINK" instead.
            if (displayText == null || displayText.isEmpty()) {
                displayText = "LINK";
            }
            
            customTexts.add(displayText);
            customSpans.add(new LinkSpan(url));
            customStarts.add(matcher.start());
            customEnds.add(matcher.end());
        }

        // Replace anchors back to front so earlier offsets stay valid
        for (int i = customSpans.size() - 1; i >= 0; i--) {
            int start = (Integer) customStarts.get(i);
            String displayText = (String) customTexts.get(i);
            int end = (Integer) customEnds.get(i);
            
            ssb.replace(start, end, displayText);
            int newEnd = start + displayText.length();
            ssb.setSpan(customSpans.get(i), start, newEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Runs after the anchor replacement, so href values are already gone and only URLs visible
        // in the text, including link text, get spans.
        Matcher urlMatcher = URL_PATTERN.matcher(ssb);
        while (urlMatcher.find()) {
            String url = urlMatcher.group();
            ssb.setSpan(new LinkSpan(url), urlMatcher.start(), urlMatcher.end(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    public PostViewModel(PostEntity post, Long currentUserId, Long ownerId, Integer viewMode, PostListPresenter listener) {
        this.post = post;
        this.currentUserId = currentUserId;
        this.ownerId = ownerId;
        this.listener = listener;
        this.viewMode = viewMode;
        // With a null post, the ids and mode are kept, but no request starts and description stays
        // null.
        if (post == null) return;

        // Type 4 listens to favorite events, type 5 loads nothing, any other type loads the member status
        if (post.getType() == 4) {
            FavoriteRepository repository = FavoriteRepository.getInstance();
            // The subject is created lazily on the shared repository, so type-4 models subscribe
            // to the same instance.
            if ((app.rx.subjects.BadgeCounter) repository.eventSubject == null) {
                repository.eventSubject = new app.rx.subjects.BadgeCounter();
            }
            io.reactivex.Observable stream = ((app.rx.subjects.BadgeCounter) repository.eventSubject)
                    .subscribeOn(IoScheduler.instance)
                    .observeOn(MainScheduler.getInstance());
            ConsumerObserver observer = new ConsumerObserver(
                    new PostViewModelConsumer(this, 6), new ErrorConsumer(3), ErrorPolicies.emptyAction);
            stream.subscribe(observer);
            // Adding the observer to the disposables ties the subscription's lifetime to this
            // model.
            disposables.add(observer);
        } else if (post.getType() != 5) {
            MemberFollowRepository.getInstance();
            DataSyncTask task = new DataSyncTask(5, post.getMemberId());
            io.reactivex.Single request = new ApiResult(task, 1)
                    .subscribeOn(IoScheduler.instance)
                    .observeOn(MainScheduler.getInstance());
            ResultObserver observer = new ResultObserver(0, new PostViewModelConsumer(this, 7), new ErrorConsumer(3));
            request.subscribe(observer);
            disposables.add(observer);
        }
        // The description starts as the raw content; no spans are built here.
        description = post.getContent();

    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created once and reused on later calls.
        if (stateHolder == null) {
            stateHolder = new MultiTypeAdapter(new ItemDiffCallback(5), 11);
        }
        return stateHolder;
    }

    /**
     * Maps the followed status: null, 0 and 1 give 0, 2 gives 1, and any other value gives 2.
     */
    public final int getPostType() {
        if (post.getStatusFollowed() == null) {
            return 0;
        }
        if (post.getStatusFollowed() == 0) {
            return 0;
        } else if (post.getStatusFollowed() == 1) {
            return 0;
        } else if (post.getStatusFollowed() == 2) {
            return 1;
        } else {
            return 2;
        }
    }

    public Long getPostId() {
        return post.getPostId();

    }

    public final String getThumbnailUrl() {
        if (post.getProfileUrl() == null) return null;
        // The size suffix goes after the profile path: base URL + "p/x" + "_150x150".
        return AppConfig.baseUrl + post.getProfileUrl() + "_150x150";
    }

    public int getKind() {
        return post.getType();
    }

    public final String getImageUrl() {
        if (post.getUrl() == null) return null;
        return AppConfig.baseUrl + post.getUrl();
    }

    public final void loadTags() {
        if (cachedTags != null) return;
        // Disposes any in-flight tag request and drops it from the set before starting a new one,
        // so only the latest result arrives.
        ResultObserver previous = tagSubscription;
        if (null != previous) {
            ErrDefMapFactoryImp.dispose(previous);
            disposables.d(tagSubscription);
            tagSubscription = null;
        }
        MemberFollowRepository.getInstance();
        long postId = post.getPostId();
        DataLoader loader = new DataLoader(2, postId);
        io.reactivex.Single request = new ApiResult(loader, 1)
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainScheduler.getInstance());
        ResultObserver observer = new ResultObserver(0, new PostViewModelConsumer(this, 1), new ErrorConsumer(3));
        request.subscribe(observer);
        tagSubscription = observer;
        disposables.add(observer);
    }

    public final void loadOwnerStatus() {
        if (null != merchant) return;
        // Same replacement pattern as loadTags, applied to the owner-status request.
        ResultObserver previous = userSubscription;
        if (null != previous) {
            ErrDefMapFactoryImp.dispose(previous);
            disposables.d(userSubscription);
            userSubscription = null;
        }
        MemberFollowRepository.getInstance();
        long memberId = post.getMemberId();
        DataSyncTask task = new DataSyncTask(6, memberId);
        io.reactivex.Single request = new ApiResult(task, 1)
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainScheduler.getInstance());
        ResultObserver observer = new ResultObserver(0, new PostViewModelConsumer(this, 0), new ErrorConsumer(3));
        request.subscribe(observer);
        userSubscription = observer;
        disposables.add(observer);
    }

    public final void toggleFollow(View view) {
        view.setEnabled(false);
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        long memberId = post.getMemberId();
        // The first argument is true only when getPostType() returns 0.
        io.reactivex.Single request = repository.followMember(getPostType() == 0, memberId)
                .observeOn(MainScheduler.getInstance());
        ResultObserver observer = new ResultObserver(0, new PostViewCallback(this, view, 3), new ViewActionConsumer(view, 9));
        request.subscribe(observer);
        disposables.add(observer);
    }

    public final void openFilteredPosts(View v) {
        // Navigation is skipped only when the author is the current user and viewMode is 2.
        if (post.getMemberId().equals(this.currentUserId) &&
                null != this.viewMode && 2 == viewMode) {
            return;
        }

        FilterPostsActivity.openFilter(
                v,
                post.getMember(),
                null);
    }

    public final void openRetailer(View v) {
        // For the current user's own retailer, the page does not open in viewMode 1.
        if (null != currentUserId && merchant.getMemberId() == currentUserId) {
            if (null != viewMode && 1 == viewMode) {
                return;
            }
        }
        MemberProfile data = new MemberProfile(post, merchant);
        WebNavigator.open("https://www.petsite.example/app/post/retailer", "params", GsonHelper.gson.toJson(data), v);
    }

    public final void toggleLike(View v) {

        // Disable the button until the request completes
        v.setEnabled(false);
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        // The requested state is the inverse of the current one.
        boolean newLikeState = !post.isLiked();

        JsonObject object = new JsonObject();
        object.addProperty("postId", post.getPostId());
        object.addProperty("like", Boolean.valueOf(newLikeState));
        object.addProperty("uuid", DeviceIds.getUuid());
        io.reactivex.Single<ResponseData<PostEntity>> request = repository.memberApi.likePost(object);
        io.reactivex.Scheduler io = IoScheduler.instance;
        // Subscribing and observing on IO runs the EntityUpdateHandler mapping off the main
        // thread; only the final result moves to the main thread.
        io.reactivex.Single scheduled = request.subscribeOn(io).observeOn(io);
        EntityUpdateHandler updateHandler = new EntityUpdateHandler(3, post, newLikeState);
        io.reactivex.Single result = new MappedResult(scheduled, updateHandler, 0).observeOn(MainScheduler.getInstance());
        ResultObserver observer = new ResultObserver(0, new PostViewCallback(this, v, 2), new ViewActionConsumer(v, 8));
        result.subscribe(observer);
        disposables.add(observer);

    }


    public void onItemClick(View view) {
        // Does nothing without a listener.
        if (listener != null) {
            listener.onCommentClick(PostViewModel.this, view);
        }
    }

    public void onShare(View v) {
        v.setEnabled(false);
        // isSharing stays true while the share request runs; callback 0 receives the success and
        // callback 1 the error.
        isSharing.setValue(Boolean.TRUE);
        ShareAction action = new ShareAction(this, v);
        io.reactivex.Single request = new ApiResult(action, 1)
                .subscribeOn(IoScheduler.instance)
                .observeOn(MainScheduler.getInstance());
        ResultObserver observer = new ResultObserver(0, new PostViewCallback(this, v, 0), new PostViewCallback(this, v, 1));
        request.subscribe(observer);
        disposables.add(observer);
    }

    public void onInput(View v) {
        // Forwards to the presenter's onAvatarClick; does nothing without a listener.
        if (listener != null) {
            listener.onAvatarClick(PostViewModel.this, v);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PostViewModel) {
            PostViewModel that = (PostViewModel) obj;
            // Models are equal when their posts are equal or are the same reference, including
            // both null; ids and viewMode are ignored.
            if ((this.post != null && this.post.equals(that.post)) || this.post == that.post) {
                return true;
            }
        }
        return false;
    }

}
