package app.sheet;

import app.emoji.picker.MeituEmojiListFragment;

/**
 * A fragment's deferred step, posted to a Handler; kind picks it.
 * <p>
 * 2: an emoji list whose items have loaded scrolls back down by the saved offset (value).
 */
public final class FragmentRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object fragment;

    public FragmentRunnable(int value, int kind, Object fragment) {
        this.value = value;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MeituEmojiListFragment listFragment = (MeituEmojiListFragment) fragment;
        // The view may be gone by the time the delay ends.
        if (listFragment.binding != null) {
            listFragment.binding.recyclerView.scrollBy(0, value);
        }
    }
}
