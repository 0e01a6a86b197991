package app.format;

/**
 * One choice of the records period: the number of months back from today, with its label.
 */
public final class PetNameFormatter implements app.model2.ValueHolder {
    /** The periods offered, in months. */
    public static final int[] VALUES = {1, 3, 6, 12};

    public final int value;

    public PetNameFormatter(int value) {
        this.value = value;
    }

    /** The label of the period, e.g. "3 months". */
    public String format() {
        return value == 1 ? "1 month" : value + " months";
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PetNameFormatter && ((PetNameFormatter) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
