package app.task;

import android.util.Log;

import java.util.ArrayList;

import app.ads.ViewPostTask;
import app.tarot.TarotReadingViewModel;
import app.tarot.TarotStateViewModel;
import app.vip.ActionDelegate;

/**
 * A reading event posted to the view model's handler; kind picks it.
 * <p>
 * 24: a ViewPostTask tick revealed text split at its "[TITLE]" markers: each section after the
 * first marker becomes one card of the reading list, in order.
 * <p>
 * 25: the reading request failed: logs it and ends loading.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ActionRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 24) {
            TarotReadingViewModel reading = (TarotReadingViewModel) ((ViewPostTask) owner).target;
            String[] sections = (String[]) value;
            ArrayList cards = reading.selectedIds;
            // sections[0] is the text before the first marker.
            for (int i = 1; i < sections.length; i++) {
                if (i - 1 < cards.size()) {
                    // Cards already shown only take the longer revealed text.
                    TarotStateViewModel card = (TarotStateViewModel) cards.get(i - 1);
                    if (!sections[i].equals(card.label)) {
                        card.label = sections[i];
                        card.notifyChange(78);
                    }
                } else {
                    // The first card has the gradient-title layout (type 0), the others type 1.
                    TarotStateViewModel card = new TarotStateViewModel();
                    card.cardCount = i == 1 ? 0 : 1;
                    card.label = sections[i];
                    cards.add(card);
                }
            }
            // A new list, since the adapter ignores a resubmitted instance.
            reading.createAdapter().setItems(new ArrayList(cards));
            return;
        }
        TarotReadingViewModel viewModel = (TarotReadingViewModel) ((ActionDelegate) owner).target;
        Log.w("TarotReading", "reading failed", (Throwable) value);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
