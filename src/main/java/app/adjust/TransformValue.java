package app.adjust;

/**
 * A filter choice of the photo editor together with its strength. holder carries the filter (a
 * SliderHolder, or a FixedFilterHolder for filters without a strength slider), value is where the
 * strength slider stands, and listener is told each new slider value.
 */
public class TransformValue {
    public Object holder;
    public Object listener;
    public int value;
}
