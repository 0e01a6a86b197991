package tarot;

import android.widget.Toast;

import com.garlador.client.ui.tarot.PetTarotActivity;

import io.reactivex.functions.Consumer;

/**
 * Result of the tarot screen's start-up check: kind 2 success lays the deck out again for a new
 * reading, kind 3 failure shows the message.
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
        if (kind == 2) {
            activity.resetCards();
        } else {
            Toast.makeText(activity, ((Throwable) value).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
