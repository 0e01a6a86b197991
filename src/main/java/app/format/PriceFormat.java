package app.format;

import java.util.Currency;
import java.util.Locale;

/**
 * Prices with two decimals.
 */
public final class PriceFormat {
    private PriceFormat() {
    }

    /** The amount with two decimals and a dot, e.g. 12.5 gives "12.50". */
    public static String format(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * The amount after the currency's symbol, e.g. "€12.50" for "EUR"; an unknown currency code is
     * written out before the amount.
     */
    public static String formatWithCurrency(String currencyCode, float amount) {
        String symbol;
        try {
            symbol = Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
        } catch (RuntimeException e) {
            symbol = currencyCode == null ? "" : currencyCode + " ";
        }
        return symbol + format(amount);
    }
}
