// Stand-in for androidx.databinding.InverseBindingListener under its R8 name in this package.
package app.databinding;

public interface f_2 extends e0.f_2 {
}
