package mapper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.Collections;

import app.session.SessionManager;
import io.reactivex.functions.Function;
import tasks.ListWriteTask;

/**
 * Checks the reply to a new comment. A failed reply becomes an error carrying the server message.
 * On success the comment is written to the PostComments table as the current user's, so the
 * comment list shows it before its next refresh from the server, and the reply is passed on.
 */
public final class CommentResultMapper implements Function<Object, Object> {
    public final long postId;
    public final String content;
    /** The member replied to, or null for a comment on the post itself. */
    public final UserEntity mention;

    public CommentResultMapper(long postId, String content, UserEntity mention) {
        this.postId = postId;
        this.content = content;
        this.mention = mention;
    }

    @Override
    public Object apply(Object obj) {
        ResponseData<JsonObject> response = (ResponseData<JsonObject>) obj;
        if (response.getCode() != 200) {
            return La.k.a(new Throwable(response.getMessage()));
        }
        JsonObject data = response.getData();
        JsonElement commentId = data == null ? null : data.get("commentId");
        UserEntity user = SessionManager.getCurrentUser();
        // Without the new id or a signed-in user nothing is stored; the list refresh brings the
        // comment in.
        if (commentId != null && !commentId.isJsonNull() && user != null && user.getMemberId() != null) {
            PostCommentEntity entity = new PostCommentEntity();
            entity.setCommentId(commentId.getAsLong());
            entity.setPostId(postId);
            entity.setContent(content);
            entity.setMention(mention);
            entity.setMemberId(user.getMemberId());
            entity.setNickName(user.getNickName());
            entity.setProfileUrl(user.getProfileUrl());
            entity.setLevel(user.getLevel());
            entity.setVipLevel(user.getVipLevel());
            entity.setTimeComment(System.currentTimeMillis());
            // Not a refresh: the post's other comment rows stay.
            new ListWriteTask(6, Collections.singletonList(entity), false).run();
        }
        return La.k.b(response);
    }
}
