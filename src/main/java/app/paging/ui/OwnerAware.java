/*
 * Implemented by view models that take the lifecycle owner of their screen.
 */
package app.paging.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期持有者感知接口。
 */
public interface OwnerAware {
	void setOwner(LifecycleOwner lifecycleOwner);
}
