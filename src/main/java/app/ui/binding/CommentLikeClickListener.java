/*
 * Toggles the like on a comment when its button is clicked. It builds a JSON request with the
 * comment id, the inverted like state and the device UUID, and sends it through the repository's
 * member API. The result then goes to an EntityUpdateHandler, a CommentUpdateConsumer and a
 * TaskCallback, which all share the owning CommentViewModel. The resulting observer is added to
 * that view model's disposables.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.network.data.ResponseData;

import app.callback.TaskCallback;
import app.detail.CommentUpdateConsumer;
import app.detail.CommentViewModel;
import device.DeviceUtil;
import app.garlador.callback.EntityUpdateHandler;
import app.post.MemberFollowRepository;

public final class CommentLikeClickListener implements View.OnClickListener {

    public CommentViewModel owner;

    @Override
    public void onClick(final View view) {
        CommentViewModel comment = this.owner;
        // Ignore further clicks while a like request is already running.
        if (comment.expanded) return;
        // The flag is set before any request is built and is not cleared anywhere in this method.
        comment.expanded = true;
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        PostCommentEntity commentEntity = (PostCommentEntity) comment.entity;
        // The request asks for the opposite of the current state: a liked comment sends like
        // false, and an unliked one sends like true.
        final boolean liked = !commentEntity.isLiked();
        JsonObject request = new JsonObject();
        request.addProperty("commentId", Long.valueOf(commentEntity.getCommentId()));
        request.addProperty("like", Boolean.valueOf(liked));
        request.addProperty("uuid", DeviceUtil.getUuid());

        La.k<ResponseData<PostCommentEntity>> response = repository.memberApi.likeComment(request);

        final La.j_2 likeCommentScheduler = eb.f_2.b;
        Wa.e_2 likeCommentTask = response.g(likeCommentScheduler).c(likeCommentScheduler);

        // The handler receives the same target state that was sent in the request.
        EntityUpdateHandler updateHandler = new EntityUpdateHandler(4, commentEntity, liked);

        La.k mapped = new Wa.c_2(likeCommentTask, updateHandler, 0).c(Ma.b_2.a());
        final CommentViewModel commentViewModel = comment;
        final View likeButton = view;
        Ta.c_2 resultObserver = new Ta.c_2(0,
                new CommentUpdateConsumer(commentViewModel, 1),
                new TaskCallback(15, commentViewModel, likeButton)
        );
        mapped.e(resultObserver);
        commentViewModel.disposables.b(resultObserver);
    }
}
