// Stand-in for androidx.databinding.DataBindingComponent under its R8 name in this package.
package app.databinding;

public interface d_2 extends e0.d_2 {
}
