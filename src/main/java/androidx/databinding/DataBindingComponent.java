package androidx.databinding;

/**
 * The app's binding component: the bindings take it in their constructors and pass it to the
 * runtime. The app's binding adapters are all static, so it holds no adapter instances.
 */
public interface DataBindingComponent {
}
