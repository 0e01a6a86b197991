/*
 * Immutable summary row holding a label, a formatted price and an original price.
 * ConfirmOrderViewModel passes null as the original price for the shipping row.
 */
package app.orders;

import app.paging.ui.ObservableViewModel;

public final class GoodsSummaryItem extends ObservableViewModel {
    public final String priceText;
    public final String label;
    public final String originalPriceText;

    public GoodsSummaryItem(String label, String priceText, String originalPriceText) {
        this.label = label;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
    }
}
