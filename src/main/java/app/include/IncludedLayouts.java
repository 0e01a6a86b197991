package app.include;

/**
 * The included-layout table under the name these bindings use.
 */
public class IncludedLayouts extends layouts.IncludedLayouts {

    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
