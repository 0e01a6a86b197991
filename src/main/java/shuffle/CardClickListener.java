package shuffle;

import app.tarot.ShuffleCallback;

/**
 * Told when a card of the shuffle view is tapped (its face is already loading).
 */
public interface CardClickListener {
    void onCardClick(ShuffleCallback card);
}
