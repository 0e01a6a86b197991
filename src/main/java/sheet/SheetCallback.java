package sheet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's offset into a slide fraction and a state, the way a sheet reports them.
 * The fraction runs from 0 (expanded) to 1 (collapsed); the state is 0 expanded, 1 in between and
 * 2 collapsed, and is reported only when it changes.
 */
public abstract class SheetCallback implements AppBarLayout.OnOffsetChangedListener {
    public int state = -1;

    public abstract void onSlide(float fraction);

    public abstract void onStateChanged(int state);

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range == 0 ? 0f : Math.min(1f, Math.abs(verticalOffset) / (float) range);
        onSlide(fraction);
        int newState;
        if (verticalOffset == 0) {
            newState = 0;
        } else if (range != 0 && Math.abs(verticalOffset) >= range) {
            newState = 2;
        } else {
            newState = 1;
        }
        if (newState != state) {
            state = newState;
            onStateChanged(newState);
        }
    }
}
