// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter's package-private
// FragmentMaxLifecycleEnforcer under a cleaner name: update(dataSetChanged) =
// updateFragmentMaxLifecycle, reached on the real adapter's enforcer.
package app.widget;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PagerStateListener {

    public final FragmentStateAdapter adapter;

    public PagerStateListener(FragmentStateAdapter adapter) {
        this.adapter = adapter;
    }

    /** Moves the current page's fragment to RESUMED and the others to STARTED. */
    public void update(boolean dataSetChanged) {
        try {
            Field field = FragmentStateAdapter.class.getDeclaredField("mFragmentMaxLifecycleEnforcer");
            field.setAccessible(true);
            Object enforcer = field.get(adapter);
            // Null until the adapter is attached to a RecyclerView; there is nothing to update then.
            if (enforcer == null) {
                return;
            }
            Method method = enforcer.getClass().getDeclaredMethod("updateFragmentMaxLifecycle", boolean.class);
            method.setAccessible(true);
            method.invoke(enforcer, dataSetChanged);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FragmentStateAdapter lifecycle enforcer not reachable", e);
        }
    }
}
