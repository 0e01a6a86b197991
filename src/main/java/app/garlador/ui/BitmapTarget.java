/*
 * Takes a loaded bitmap and hands it to one of two targets, chosen by kind. For kind 0 the bitmap
 * becomes an inline image over the last six characters of a chat item's text. For any other kind
 * it is stored on a shuffle callback, and that callback's view is redrawn. The placeholder and
 * error hooks are empty, so only a delivered bitmap changes anything.
 */
package app.garlador.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import app.span.DrawableSpan;
import app.span.SpanDrawable;
import app.tarot.ShuffleCallback;
import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import com.garlador.client.ui.tarot.widget.TarotShuffleView;

public final class BitmapTarget extends a2.c_2 {

    /**
     * Chooses the branch in g: 0 means target must be a ChatMessageItem and anything else a
     * ShuffleCallback; a mismatched pair fails with ClassCastException when the bitmap arrives.
     */
    public final int kind;
    public final Object target;

    public BitmapTarget(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
    
    private void showPlaceholder(Drawable placeholderDrawable) {
    }

    private void showErrorDrawable(Drawable errorDrawable) {
    }

    @Override
    public final void j(Drawable placeholderDrawable) {
    }

    @Override
    public final void g(final Object bitmap, b2.c_2 transition) {
        switch (this.kind) {
            case 0:
                Drawable drawable = new BitmapDrawable(AndroidUtils.app.getResources(), (Bitmap) bitmap);
                drawable.setBounds(0, 0, 48, 48);
                ChatMessageItem item = ((ChatMessageItem) this.target);
                // The span covers the last six characters, so the text must already end with a
                // six-character placeholder; for a text of length 20 the image spans 14 to 20, and
                // a text shorter than six gives a negative start that setSpan rejects.
                final int index = item.text.length() - 6;
                final int endIndex = item.text.length();
                int side = DensityUtil.dpToPx(19.0F);
                // These 19dp square bounds replace the 48-pixel bounds set just above, so the
                // drawn size scales with screen density.
                drawable.setBounds(0, 0, side, side);

                DrawableSpan span = new DrawableSpan(null, new SpanDrawable(drawable), false);
                item.text.setSpan(span, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Raises a change notification on the item so observers re-read the text with its
                // new span.
                item.notifyChange(193);
                return;
            default:
                ShuffleCallback callback = ((ShuffleCallback) this.target);
                callback.faceBitmap = (Bitmap) bitmap;
                TarotShuffleView shuffleView = callback.shuffleView;
                // A missing or detached view is left alone; the bitmap still stays stored on the
                // callback.
                if (shuffleView != null && shuffleView.isAttachedToWindow()) {
                    shuffleView.invalidate();
                }
                return;
        }
    }
}
