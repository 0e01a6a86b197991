// Stand-in for androidx.databinding.DataBindingComponent under its R8 name.
package e0;

public interface d_2 extends androidx.databinding.DataBindingComponent {
}
