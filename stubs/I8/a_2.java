// Stand-in for an app-bar state listener under its R8 name: an AppBarLayout.OnOffsetChangedListener
// that reports the collapse fraction (b: 0 fully expanded .. 1 fully collapsed) on every offset
// change, and the state when it changes (c: 1 collapsed, 2 in between, 3 expanded).
package I8;

import com.google.android.material.appbar.AppBarLayout;

public abstract class a_2 implements AppBarLayout.OnOffsetChangedListener {
    private int state;

    /** Collapse fraction changed. */
    public abstract void b(float slideOffset);

    /** State changed: 1 collapsed, 2 in between, 3 expanded. */
    public abstract void c(int newState);

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        int offset = Math.abs(verticalOffset);
        b(range == 0 ? 0f : Math.min(1f, offset / (float) range));
        int next = offset == 0 ? 3 : (offset >= range ? 1 : 2);
        if (next != state) {
            state = next;
            c(next);
        }
    }
}
