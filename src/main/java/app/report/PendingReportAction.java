package app.report;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.network.data.ResponseData;

import app.dateformat.ConfirmCallback;
import app.detail.PostListPresenter;
import app.session.SessionManager;
import device.DeviceUtil;
import dialogs.ErrorDialogs;
import feed.FeedRepository;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Answer to the confirmation shown when the post menu's action is pressed on the member's own
 * content: yes deletes the selected comment, or the post when no comment is selected; no keeps
 * both and releases the selected comment.
 */
public final class PendingReportAction implements ConfirmCallback {
    public PostListPresenter owner;
    public View view;

    @Override
    public void onPositive() {
        PostListPresenter presenter = owner;
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        Single<ResponseData<JsonObject>> request;
        // Only the id key differs between the two request bodies, as in the report requests.
        boolean comment = presenter.commentItem != null;
        if (comment) {
            object.addProperty("commentId", ((PostCommentEntity) presenter.commentItem.item).getCommentId());
            request = FeedRepository.getInstance().api.deleteComment(object);
        } else {
            object.addProperty("postId", presenter.currentItem.post.getPostId());
            request = FeedRepository.getInstance().api.deletePost(object);
        }
        presenter.disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() != 200) {
                        ErrorDialogs.showResponseError(response, view.getContext(), 0);
                        return;
                    }
                    // A deleted comment leaves the post in place, so only the comments reload;
                    // a deleted post reloads the whole list.
                    presenter.commentItem = null;
                    if (comment) {
                        presenter.reloadList();
                    } else {
                        presenter.refresh();
                    }
                    presenter.notifyChange(0);
                }, error -> SessionManager.showError(error, view.getContext(), 0)));
    }

    @Override
    public void onNegative() {
        owner.commentItem = null;
        owner.notifyChange(0);
    }
}
