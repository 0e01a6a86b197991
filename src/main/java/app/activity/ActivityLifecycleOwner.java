/*
 * A LifecycleOwner with no members of its own, used as a type.
 */
package app.activity;

import androidx.lifecycle.LifecycleOwner;

public interface ActivityLifecycleOwner extends LifecycleOwner {

}
