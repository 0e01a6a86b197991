package tarot;

import com.garlador.client.ui.tarot.PetTarotActivity;

import io.reactivex.functions.Consumer;

/**
 * Result of the tarot screen's start-up check (is today's free reading still unused): kind 2
 * success sets the screen's mode and loads the deck, kind 3 failure shows the message.
 */
public final class TarotActivityCallback implements Consumer {
    public final PetTarotActivity activity;
    public final int kind;

    public TarotActivityCallback(PetTarotActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (activity.isFinishing()) {
            return;
        }
        // The same steps as the tarot result callback of this kind: 2 takes today's free-reading
        // answer and loads the deck, 3 shows the message.
        new app.tarot.TarotResultCallback(activity, kind).accept(value);
    }
}
