/*
 * Either maps paging items or reacts to paging load states for the presenter, depending on the
 * selector. Selector 0 turns a post entity into a list item. Selector 1 and every other value
 * watch load states. Once a refresh is no longer loading, they copy an adapter's item count into
 * presenter state and notify bound views only when it changed.
 */
package app.detail;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import lambdas.Lambda1;

import com.garlador.client.db.entity.PostEntity;

public final class PostListFunction implements Lambda1 {
    public final int type;
    public final PostListPresenter viewModel;

    public PostListFunction(PostListPresenter postListUseCase, int i) {
        this.type = i;
        this.viewModel = postListUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        PostListPresenter viewModel = this.viewModel;
        switch (this.type) {
            case 0:
                return viewModel.createPostItem((PostEntity) obj);
            case 1:
                CombinedLoadStates loadStates = (CombinedLoadStates) obj;
                // Selector 1 checks the source's refresh state rather than the combined one, and
                // tracks the pet tag adapter's count.
                if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    int c = viewModel.petTagAdapter.getItemCount();
                    // Notifies only on a change, so repeated idle states with the same count
                    // trigger nothing.
                    if (viewModel.loadState != c) {
                        viewModel.loadState = c;
                        viewModel.notifyChange(72);
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                CombinedLoadStates loadStates2 = (CombinedLoadStates) obj;
                if (loadStates2.getRefresh() instanceof LoadState.NotLoading) {
                    // The first completed refresh is skipped
                    if (!viewModel.hasLoadedAll) {
                        viewModel.hasLoadedAll = true;
                        return null;
                    }
                    // Every refresh after the first copies the post adapter's count, notifies on
                    // change, and sets hasMore to true each time.
                    int count = viewModel.postAdapter.getItemCount();
                    if (viewModel.pageIndex != count) {
                        viewModel.pageIndex = count;
                        viewModel.notifyChange(110);
                    }
                    viewModel.hasMore.setValue(Boolean.TRUE);
                    return null;
                }
                return null;
        }
    }
}
