package app.databinding;

/**
 * The binding component under the name the bindings use.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
