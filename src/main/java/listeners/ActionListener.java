package listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Glide transition factory picked by kind. Kind 14 is the image grid's fade-in: a standard
 * drawable fade (Glide's default duration), with cross-fading of the old drawable as given.
 */
public final class ActionListener implements TransitionFactory<Drawable> {
    public final int kind;
    public final DrawableCrossFadeFactory fade;

    public ActionListener(int kind, boolean crossFade) {
        this.kind = kind;
        this.fade = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(crossFade).build();
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return fade.build(dataSource, isFirstResource);
    }
}
