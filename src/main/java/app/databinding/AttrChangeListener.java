package app.databinding;

import androidx.databinding.InverseBindingListener;

/**
 * Told when a two-way bound view attribute changes, so the new value can be written back.
 */
public interface AttrChangeListener extends InverseBindingListener {
}
