package app.detail;

import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.db.entity.UserEntity;

import java.util.Locale;
import java.util.Timer;

import app.glide.StreamingChat;
import app.session.SessionManager;

/**
 * One comment under a post. Besides the comment it holds the state of the like request
 * (expanded is set while it runs) and of the AI translation: the streaming request, the text
 * collected so far in buffer, the timer that copies it to translatedText, and whether the
 * translation is shown (showTranslation, bound ids 39 and 78).
 */
public class CommentViewModel extends CommentItem {
    public final long postId;
    /** The member id of the post's author; the author's comments get a badge. */
    public final long postAuthorId;
    /** The signed-in member; a click on one's own avatar does nothing. */
    public final long ownerId;
    public String avatarFrameUrl;
    public CharSequence content;
    public boolean expanded;

    public boolean showTranslation;
    public String translatedText;
    public StreamingChat chatRequest;
    public Handler handler;
    public boolean finished;
    public StringBuilder buffer;
    public Timer timer;
    public Locale displayLocale = Locale.getDefault();

    public CommentViewModel(long postId, PostCommentEntity comment, PostListPresenter presenter) {
        super(comment, presenter);
        this.postId = postId;
        PostViewModel post = presenter == null ? null : presenter.currentItem;
        this.postAuthorId = post != null && post.post != null && post.post.getMemberId() != null ? post.post.getMemberId() : 0L;
        UserEntity user = SessionManager.getCurrentUser();
        this.ownerId = user != null && user.getMemberId() != null ? user.getMemberId() : 0L;
        this.avatarFrameUrl = comment.getAvatarFrameUrl();
    }

    public String getAvatarUrl() {
        return ((PostCommentEntity) entity).getProfileUrl();
    }

    public boolean isOwnComment() {
        return ownerId != 0L && ownerId == ((PostCommentEntity) entity).getMemberId();
    }

    /** No reply or menu while the like request or the translation stream runs. */
    public boolean isLocked() {
        return expanded || (timer != null && !finished);
    }

    /** The comment text, led by the bold "@name" of the member it answers. */
    public CharSequence formatContent(String text) {
        UserEntity mention = ((PostCommentEntity) entity).getMention();
        if (mention == null || mention.getNickName() == null) {
            return text == null ? "" : text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("@").append(mention.getNickName());
        builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        if (text != null) {
            builder.append(text);
        }
        return builder;
    }
}
