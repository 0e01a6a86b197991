/*
 * Contract for binding to and unbinding from a value, given a lifecycle owner.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

public interface BindingObserver {

    void bindValue(Object value);

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    void unbindValue(Object value);
}
