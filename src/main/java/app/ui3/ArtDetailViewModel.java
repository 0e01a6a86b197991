/*
 * Backs the art detail screen: it pages posts through PostPagingSource and holds the chosen post
 * item, its detail, its comment paging and its pet tags. The constructor reads string arguments
 * from the SavedStateHandle. A JSON post in 'params' is parsed and reload runs at once. Otherwise
 * a 'postId' starts a fetch whose PostDetailConsumer handlers either store the post and reload, or
 * report a failure. PostPagingSource reads the stored post's id on every load, so post must be set
 * before pages load. Comment clicks come in through onCommentClick and are passed on to the
 * listener in listenerRef. The comment and tag adapters are built on first use and bound to the
 * lifecycle owner in setOwner.
 */
package app.ui3;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.garlador.ui.MultiLayoutAdapter;
import app.garlador.ui.StateCallbackDispatcher;
import app.ads.ItemDiffCallback;
import app.dateformat.GsonHelper;
import app.dispatch.LiveDataObserverSlot;
import app.dispatch.MultiTypeAdapter;
import app.event.MultiStepHandler;
import app.feed.ItemAdapter;
import app.paging.ui.ListViewModel;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.pet.DataLoader;
import app.repository.CacheSettings;
import app.repository.PostListState;
import app.work.TaskDispatcher;

import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

import E0.N1_2;

import Q3.A3_2;

import Va.C_2;

public class ArtDetailViewModel extends ListViewModel implements CommentClickListener {
    public ItemAdapter commentAdapter;
    public MultiLayoutAdapter postAdapter;
    public MultiTypeAdapter tagAdapter;
    /**
     * Parsed from the 'memberId' argument and null when that argument is absent. It is replaced by
     * the post's member id when the post is fetched by id.
     */
    public Long memberId;
    public Long petId;
    public PostCommentPagingSource commentSource;
    /** The subscription feeding the comment list; replaced each time the comments are opened. */
    public Za.b_2 commentSubscriber;

    /** Stops tracking a subscription among the disposables, without disposing it. */
    public final void removeSubscription(Object subscription) {
        disposables.d(subscription);
    }
    public PostDetail postDetail;
    /**
     * Comment clicks are passed on to the CommentClickListener held here. Because the reference is
     * weak, it does not keep that listener alive.
     */
    public WeakReference listenerRef;
    /**
     * Built on first use by createUpdateHelper. It is cleared when a fetched post arrives, so the
     * next call rebuilds it with the new memberId.
     */
    public PostListState pagingSource;
    public int position;
    /**
     * The detail load currently running. loadPostDetail passes the previous one to Qa.a_2.b and
     * addDisposable before it starts another.
     */
    public Ta.d_2 subscription;
    public PostItem postItem;
    public Za.b_2 pendingRequest;
    public PostEntity post;
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData refreshing = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData failed = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData empty = new MutableLiveData(Boolean.FALSE);
    public final LiveDataObserverSlot callback = new LiveDataObserverSlot(this, 11);
    public int state = 0;

    public ArtDetailViewModel(SavedStateHandle savedStateHandle) {
        // Every argument arrives as a string; Long.valueOf throws NumberFormatException on a value
        // that is not a number.
        String memberId = savedStateHandle.get("memberId");
        if (memberId != null) {
            this.memberId = Long.valueOf(memberId);
        }

        String petId = savedStateHandle.get("petId");
        if (petId != null) {
            this.petId = Long.valueOf(petId);
        }

        String params = savedStateHandle.get("params");
        if (params != null) {
            // A post passed in as JSON needs no fetch. The return stops the postId branch from
            // also running.
            post = (PostEntity) GsonHelper.gson.fromJson(params, (Type) PostEntity.class);
            reload();
            return;
        }

        String postId = savedStateHandle.get("postId");
        if (postId != null) {
            CacheSettings instance = CacheSettings.getInstance();
            long mPostId = Long.parseLong(postId);
            DataLoader callable = new DataLoader(4, mPostId);
            La.k single = new C_2(callable, 1);
            La.j_2 io = eb.f_2.b;
            Wa.e_2 observed = single.g(io).c(io);
            MultiStepHandler handler = new MultiStepHandler(instance, mPostId, 3);
            La.k Map = new Wa.c_2(observed, handler, 0).c(Ma.b_2.a());
            // Mode 0 stores the fetched post and reloads. Mode 1 shows the error message in a
            // toast and sets failed to true.
            PostDetailConsumer consumer = new PostDetailConsumer(this, 0);
            PostDetailConsumer consumer2 = new PostDetailConsumer(this, 1);
            Ta.c_2 EmptyResultObserver = new Ta.c_2(0, consumer, consumer2);
            Map.e(EmptyResultObserver);
            disposables.b(EmptyResultObserver);
        }
    }

    @Override
    public final N1_2 createSource() {
        Long lon = memberId;
        PostEntity entity = post;
        // The page size comes from the list config, so pages here match the size configured for
        // this view model.
        int size = getConfig().pageSize;
        Long id = petId;
        return new PostPagingSource(lon, id, entity, size);
    }

    @Override
    public final A3_2 createUpdateHelper() {
        // The state is built once, with the last flag false; the post list screen passes true
        // instead.
        if (pagingSource == null) {
            pagingSource = new PostListState(memberId, petId, false);
        }
        return pagingSource;
    }

    @Override
    public final ObservableViewModel mapToItem(Object value) {
        // Posts mapped here carry no member id or pet id, so opening one from this list adds
        // neither extra to the intent.
        return new PostItem((PostEntity) value, null, null);
    }

    @Override
    public final ViewTypeAdapter createAdapter() {
        if (postAdapter == null) {
            postAdapter = new MultiLayoutAdapter(new ItemDiffCallback(11), 8);
        }
        return postAdapter;
    }

    public final ItemAdapter getCommentAdapter() {
        if (commentAdapter == null) {
            commentAdapter = new ItemAdapter(this);
            commentAdapter.addListener(new StateCallbackDispatcher(this, 17));
        }
        return commentAdapter;
    }

    public final MultiTypeAdapter getTagAdapter() {
        if (tagAdapter == null) {
            tagAdapter = new MultiTypeAdapter(new ItemDiffCallback(12), 13);
        }
        return tagAdapter;
    }

    /**
     * Needs postItem to be set; with a null postItem or post id, it throws a NullPointerException.
     * Every emitted detail goes to PostDetailConsumer mode 3, which skips any detail equal to the
     * current one.
     */
    public final void loadPostDetail() {
        if (subscription != null) {
            Qa.a_2.b(subscription);
            addDisposable(subscription);
        }
        CacheSettings instance = CacheSettings.getInstance();
        long postId = postItem.getPostId();
        DataLoader callable = new DataLoader(3, postId);
        La.c_2 observeOn = La.c_2.a(new Gc.c_2(callable, 1), instance.fetchPostDetail(postId).h())
                .k(eb.f_2.b).h(Ma.b_2.a());
        PostDetailConsumer next = new PostDetailConsumer(this, 3);
        TaskDispatcher task = new TaskDispatcher(25);
        Ta.d_2 EmptyResultObserver = new Ta.d_2(next, task, Ra.a_2.c);
        observeOn.i(EmptyResultObserver);
        // Kept so that the next call can handle this load before replacing it.
        subscription = EmptyResultObserver;
        disposables.b(EmptyResultObserver);
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        if (getCommentAdapter() != null) {
            getCommentAdapter().setLifecycleOwner(owner);
        }
        if (getTagAdapter() != null) {
            getTagAdapter().attachOwner(owner);
        }
    }

    public final void notifyBindings() {
        notifyChange(184);
        notifyChange(260);
        notifyChange(183);
        notifyChange(207);
        notifyChange(219);
        notifyChange(218);
    }

    @Override
    public final void onCommentClick(View active, CommentClickHandler view) {
        // Property 159 is notified even when no listener is held or the listener has already been
        // collected.
        notifyChange(159);
        if (listenerRef != null && listenerRef.get() != null) {
            ((CommentClickListener) listenerRef.get()).onCommentClick(active, view);
        }
    }
}
