/*
 * Success callback for actions on a PostViewModel, chosen by kind, and every kind re-enables the
 * view. Kind 0 shares the received image file and kind 1 does only the reset; both also set
 * isSharing to false. Kind 2 refreshes bindings 183 and 185 and posts event 23 with the post id if
 * the post is liked. Any other kind stores the received follow status on the post.
 */
package app.detail;

import android.view.View;

import events.EventBus;
import app.util3.AndroidUtils;

import com.garlador.client.db.entity.PostEntity;

import java.io.File;

public final class ActionResultHandler implements Pa.b_2 {

    public final PostViewModel owner;

    public final View view;

    public final int kind;

    public ActionResultHandler(PostViewModel owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void accept(Object response) {
        switch (kind) {
            case 0: {
                File file = (File) response;
                AndroidUtils.shareImage(view.getContext(), file);
                view.setEnabled(true);
                owner.isSharing.setValue(Boolean.FALSE);
                break;
            }
            case 1:
                view.setEnabled(true);
                owner.isSharing.setValue(Boolean.FALSE);
                break;
            case 2: {
                owner.notifyChange(183);
                owner.notifyChange(185);
                PostEntity post = owner.post;
                if (post.isLiked()) {
                    EventBus.getInstance().post(23, post.getPostId());
                }
                view.setEnabled(true);
                break;
            }
            default:
                // Here the response must be an Integer; any other type throws ClassCastException.
                owner.post.setStatusFollowed((Integer) response);
                owner.notifyChange(141);
                view.setEnabled(true);
                break;
        }
    }
}
