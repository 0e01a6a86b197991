/*
 * Decides for each pair of neighbouring posts whether a native ad goes between them, using the
 * presenter's rule, and hands out the ads from its snapshot list in rotation.
 */
package app.detail;

import lambdas.Lambda2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

public final class PostPairMatcher implements Lambda2 {
    public final PostListPresenter viewModel;
    /**
     * A snapshot of the ad list taken when the matcher was built.
     */
    public final ArrayList ads;

    public PostPairMatcher(PostListPresenter viewModel, ArrayList arrayList) {
        this.viewModel = viewModel;
        this.ads = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostViewModel postViewModel = (PostViewModel) obj;
        PostViewModel postViewModel2 = (PostViewModel) obj2;
        ArrayList arrayList2 = this.ads;
        PostListPresenter postListUseCase = this.viewModel;
        // Returning null means no separator goes between the two posts.
        if (!postListUseCase.shouldShowAd(postViewModel, postViewModel2, arrayList2)) {
            return null;
        }
        // Cycle through the loaded ads
        if (postListUseCase.pendingCount >= arrayList2.size()) {
            postListUseCase.pendingCount = 0;
        }
        int adIndex = postListUseCase.pendingCount;
        postListUseCase.pendingCount = adIndex + 1;
        return new NativeAdItem((NativeAd) arrayList2.get(adIndex));
    }
}
