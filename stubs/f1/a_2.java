// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter under its R8 name
// (c = getItemCount, x = createFragment).
package f1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class a_2 extends FragmentStateAdapter {

    public a_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** getItemCount */
    public abstract int c();

    /** createFragment */
    public abstract q0.s_2 x(int position);

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public Fragment createFragment(int position) {
        return x(position);
    }
}
