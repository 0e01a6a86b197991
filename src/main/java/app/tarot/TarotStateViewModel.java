/*
 * Observable view model holding a card count and a label, with no logic of its own.
 */
package app.tarot;

import app.paging.ui.ObservableViewModel;

public final class TarotStateViewModel extends ObservableViewModel {
    public int cardCount;
    public String label;
}
