/*
 * Posts a new comment, or a reply, for the post held by a list presenter when its send view is
 * clicked. The click builds a JSON request body from the presenter's current post, its cached text
 * and an optional reply target, then subscribes to the request on the io scheduler. It maps the
 * response with the post id, text and mentioned user, and observes the result on
 * MainScheduler.get() before handing it to the presenter's success or error callback.
 */
package app.ui.binding;

import reactivex.Observable;
import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;
import mapper.CommentResultMapper;
import io.reactivex.Scheduler;
import rxandroid.MainScheduler;
import rxobservers.ResultObserver;
import rxschedulers.Schedulers;
import rxsingle.SingleMap;
import app.detail.CommentViewModel;
import app.detail.PostListCallback;
import app.detail.PostListPresenter;
import app.paging.ui.ClickableItem;
import app.callback.TaskCallback;
import app.post.MemberFollowRepository;

public final class PostCommentClickListener implements View.OnClickListener
{
    /**
     * Must be set before the first click, because onClick reads the presenter's current post,
     * cached text, reply target and disposables without a null check.
     */
    public PostListPresenter presenter;

    public final void onClick(View view)
    {
        PostListPresenter listPresenter = this.presenter;
        // Disabling the view first keeps a second tap from sending the same comment while the
        // request is in flight.
        view.setEnabled(false);
        CommentViewModel replyTo = listPresenter.commentItem;
        Long parentId = null;
        UserEntity mention;
        // When replying, the target comment's author is copied into a user entity, which becomes
        // the mention sent to the server and passed to the result mapper.
        if (replyTo != null)
        {
            mention = new UserEntity();
            mention.setMemberId(((PostCommentEntity)listPresenter.commentItem.item).getMemberId());
            mention.setNickName(((PostCommentEntity)listPresenter.commentItem.item).getNickName());
            mention.setProfileUrl(listPresenter.commentItem.getAvatarUrl());
        }
        else
        {
            mention = null;
        }

        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        Long postId = listPresenter.currentItem.getPostId();
        // Unboxing here means a null post id throws a NullPointerException before any request is
        // built.
        long postIdValue = postId;
        String content = listPresenter.cachedText.toString();
        ClickableItem parent = listPresenter.commentItem;
        if (parent != null)
        {
            parentId = ((PostCommentEntity)parent.item).getCommentId();
        }

        JsonObject body = new JsonObject();
        body.addProperty("postId", postId);
        body.addProperty("content", content);
        if (parentId != null)
        {
            body.addProperty("parentId", parentId);
        }

        if (mention != null)
        {
            body.addProperty("mentionMemberId", mention.getMemberId());
        }

        body.addProperty("uuid", DeviceUtil.randomUuid());
        Observable<ResponseData<JsonObject>> request = repository.memberApi.addComment(body);
        Scheduler io = Schedulers.io;
        io.reactivex.Single scheduled = request.subscribeOn(io).observeOn(io);
        CommentResultMapper mapper = new CommentResultMapper(postIdValue, content, mention);
        io.reactivex.Single result = new SingleMap(scheduled, mapper, 0).observeOn(MainScheduler.get());
        PostListCallback onSuccess = new PostListCallback(listPresenter, 5);
        // The clicked view is handed to the error callback together with the presenter.
        TaskCallback onError = new TaskCallback(19, listPresenter, view);
        ResultObserver observer = new ResultObserver(0, onSuccess, onError);
        result.subscribe(observer);
        // The observer is kept in the presenter's disposable container, so disposing that
        // container also disposes this request.
        listPresenter.disposables.add(observer);
    }
}
