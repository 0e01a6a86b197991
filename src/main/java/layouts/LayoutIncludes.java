package layouts;

/**
 * The included-layout table under the name these bindings use.
 */
public class LayoutIncludes extends layouts.IncludedLayouts {

    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
