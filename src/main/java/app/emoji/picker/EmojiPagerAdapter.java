/*
 * Supplies pager pages from a fixed list: c() reports its size and x(position) returns the entry
 * at that position, cast to q0.s_2.
 */
package app.emoji.picker;

import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;

import androidx.lifecycle.Lifecycle;

public final class EmojiPagerAdapter extends f1.a_2 {

    public final ArrayList pages;

    public EmojiPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList pages) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @Override
    public final int c() {
        return pages.size();
    }

    @Override
    public final q0.s_2 x(int position) {
        return (q0.s_2) pages.get(position);
    }
}
