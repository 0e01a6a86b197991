package layouts;

/**
 * The included-layout table under the name these bindings use.
 */
public class IncludeInfo extends layouts.IncludedLayouts {

    public IncludeInfo(int bindingCount) {
        super(bindingCount);
    }
}
