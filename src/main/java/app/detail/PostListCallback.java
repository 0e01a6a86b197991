/*
 * Acts as one callback object in several roles for the post presenter, with the role picked by an
 * integer selector. As a consumer, selectors 2, 3 and 4 push paging data into the post, comment
 * and like adapters. Any other selector handles a successful comment response: it bumps the
 * comment count and resets the input and loading flags. As a mapper, selector 1 inserts native-ad
 * separators between posts, and any other value maps each post entity to an item. As a native-ad
 * callback, it stores the new ad in a static list and refreshes the post list when the ad loader
 * is idle.
 */
package app.detail;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import adloader.AdLoaderWrapper;
import adlog.AdLogger;
import callbacks.Consumer2;
import callbacks.ValueMapper;
import events.EventBus;
import nativeads.NativeAdCallback;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Cb_2;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;

public final class PostListCallback implements NativeAdCallback, Consumer2, ValueMapper {
    /**
     * Selects the behaviour in accept and apply; the same value means different things in each
     * method, and addListener ignores it.
     */
    public final int type;
    public final PostListPresenter viewModel;

    public PostListCallback(PostListPresenter postListUseCase, int i) {
        this.type = i;
        this.viewModel = postListUseCase;
    }

    @Override
    public void accept(Object obj) {
        PostListPresenter postListUseCase = this.viewModel;
        switch (this.type) {
            case 2:
                PagingData pageData = (PagingData) obj;
                androidx.lifecycle.LifecycleOwner lifecycleOwner = postListUseCase.getLifecycleOwner();
                // Paging data is submitted against the owner's lifecycle; with no owner attached,
                // the page is dropped.
                if (lifecycleOwner != null) {
                    postListUseCase.getPostSource().submitData(lifecycleOwner.getLifecycle(), pageData);
                    return;
                }
                return;
            case 3:
                PagingData pageData2 = (PagingData) obj;
                androidx.lifecycle.LifecycleOwner lifecycleOwner2 = postListUseCase.getLifecycleOwner();
                if (lifecycleOwner2 != null) {
                    postListUseCase.getCommentAdapter().submitData(lifecycleOwner2.getLifecycle(), pageData2);
                    return;
                }
                return;
            case 4:
                PagingData pageData3 = (PagingData) obj;
                androidx.lifecycle.LifecycleOwner lifecycleOwner3 = postListUseCase.getLifecycleOwner();
                if (lifecycleOwner3 != null) {
                    postListUseCase.getLikeAdapter().submitData(lifecycleOwner3.getLifecycle(), pageData3);
                    return;
                }
                return;
            default:
                // The response contents are not read; reaching this branch alone causes the count
                // and flag updates below.
                ResponseData responseData = (ResponseData) obj;
                PostViewModel postViewModel = postListUseCase.currentItem;
                if (postViewModel != null) {
                    // A null count is treated as zero, so the first comment sets it to 1 instead
                    // of unboxing null.
                    if (postViewModel.post.getCommentCount() != null) {
                        PostEntity entity = postListUseCase.currentItem.post;
                        entity.setCommentCount(entity.getCommentCount().intValue() + 1);
                    } else {
                        postListUseCase.currentItem.post.setCommentCount(1);
                    }
                    postListUseCase.notifyChange(83);
                }
                String cachedText = postListUseCase.cachedText;
                // Resets the cached input only when it is null or non-empty, so an input that is
                // already empty fires no change notification.
                if (cachedText == null || !cachedText.equals("")) {
                    postListUseCase.cachedText = "";
                    postListUseCase.notifyChange(169);
                }
                // Needs a non-null currentItem even though the block above guards against null.
                EventBus.getDefault().post(22, postListUseCase.currentItem.getPostId());
                androidx.lifecycle.MutableLiveData adLoaded = postListUseCase.isAdLoaded;
                // Setting true and then false emits both values to observers and leaves the flag
                // false.
                adLoaded.setValue(Boolean.TRUE);
                adLoaded.setValue(Boolean.FALSE);
                postListUseCase.isRefreshing.setValue(Boolean.TRUE);
                postListUseCase.isLoading2.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        PostListPresenter viewModel = this.viewModel;
        int i = this.type;
        PagingData pageData = (PagingData) obj;
        switch (i) {
            case 1:
                // The static ad list is copied, so separators for this page generation use the ads
                // present now; ads added later do not change it.
                return PagingDataTransforms.insertSeparators(pageData, ExecutorsKt.asExecutor(Dispatchers.getIO()), new PostPairMatcher(viewModel, new ArrayList(PostListPresenter.nativeAds)));
            default:
                // Both transforms run on an executor backed by the IO dispatcher, off the main
                // thread.
                return PagingDataTransforms.map(pageData, ExecutorsKt.asExecutor(Dispatchers.getIO()), new PostListFunction(viewModel, 0));
        }
    }

    @Override
    public void addListener(Cb_2 ad) {
        PostListPresenter postListUseCase = this.viewModel;
        // The list is static, so ads are shared by every presenter instance and are kept even when
        // this one is cleared.
        PostListPresenter.nativeAds.add(ad);
        if (!postListUseCase.cleared) {
            AdLoaderWrapper adLoader = postListUseCase.adLoader;
            boolean isLoading;
            try {
                // The loading check is a remote call; a RemoteException is logged and treated as
                // not loading.
                isLoading = adLoader.delegate.isLoading();
            } catch (RemoteException e) {
                AdLogger.warn("Failed to check if ad is loading.", e);
                isLoading = false;
            }
            // When the loader is idle, the load time is recorded first and then the post source is
            // refreshed.
            if (!isLoading) {
                PostListPresenter.lastAdLoadTime = System.currentTimeMillis();
                postListUseCase.getPostSource().refresh();
            }
        }
    }
}
