package app.layouts;

/**
 * The included-layout table under the name these bindings use.
 */
public class IncludedLayoutInfo extends layouts.IncludedLayouts {

    public IncludedLayoutInfo(int bindingCount) {
        super(bindingCount);
    }
}
