package app.databinding;

/**
 * The binding component under the name the bindings use.
 */
public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
