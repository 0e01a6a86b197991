package lists;

/**
 * How a loaded list is checked: the fewest items it may hold.
 */
public final class ListConfig {
    private final int minCount;

    public ListConfig(int minCount) {
        this.minCount = minCount;
    }

    public int getMinCount() {
        return minCount;
    }
}
