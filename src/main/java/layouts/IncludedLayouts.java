package layouts;

import app.databinding.BindingUtil2;

/**
 * The included-layout table under the name these bindings use.
 */
public class IncludedLayouts extends BindingUtil2.IncludedLayouts {

    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
