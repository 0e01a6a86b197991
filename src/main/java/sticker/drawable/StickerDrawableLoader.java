/*
 * Starts and cancels image loads for AsyncDrawable instances through the owner's request manager,
 * keeping each in-flight DrawableTarget in pending, keyed by its drawable. load registers the
 * target before starting the request, and cancel removes it, so DrawableTarget callbacks arriving
 * after a cancel find no entry and do nothing.
 */
package sticker.drawable;

import com.bumptech.glide.l;
import com.bumptech.glide.n_2;

import java.util.HashMap;

import image.AsyncDrawable;
import image.SharedCache;
import repository.ConversationRepository;
import targets.Target;
import util.CallbackExecutors;

public final class StickerDrawableLoader extends SharedCache {
    public final ConversationRepository owner;
    /**
     * Shared with DrawableTarget, which removes its own entry when a result or failure arrives.
     */
    public final HashMap pending = new HashMap<>(2);

    public StickerDrawableLoader(ConversationRepository conversationRepository) {
        this.owner = conversationRepository;
    }

    @Override
    public final void cancel(AsyncDrawable asyncDrawable) {
        Target target = (Target) this.pending.remove(asyncDrawable);

        if (target != null) {
            ((n_2) this.owner.requestManager).o(target);
        }
    }

    @Override
    public final void load(AsyncDrawable asyncDrawable) {
        DrawableTarget drawableTarget = new DrawableTarget(this, asyncDrawable);
        this.pending.put(asyncDrawable, drawableTarget);

        ConversationRepository repository = this.owner;
        String url = asyncDrawable.url;

        l l = ((n_2) repository.requestManager).u(url);

        l.P(drawableTarget, null, l, CallbackExecutors.DEFAULT_EXECUTOR);
    }
}
