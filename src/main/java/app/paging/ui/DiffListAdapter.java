/*
 * Recycler adapter whose rows come from the O0.f_2 differ. c and getItem read the differ's f list,
 * which submitList replaces.
 */
package app.paging.ui;

import O0.a0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class DiffListAdapter extends a0_2 {

    public final O0.f_2 differ;

	public DiffListAdapter(O0.c_2 config) {
        this.differ = new O0.f_2(this, config);
    }

    @Override
    public int c() {
        return differ.f.size();
    }

    public Object getItem(int position) {
        return differ.f.get(position);
    }

    public final void submitList(List aList) {
        O0.f_2 asyncDiffer = differ;
        // The counter rises on every call, including calls that return early, and the background
        // task receives this call's value.
        int runGeneration = ++asyncDiffer.g;

        List previousList = asyncDiffer.e;
        // Passing the same list instance again does nothing, so a changed list must be a new
        // instance to reach the differ.
        if (aList == previousList) {
			return;
		}

        final P7.g_2 updateCallback = asyncDiffer.a;
        // fast simple remove all
        if (aList == null) {
			int countRemoved = previousList.size();
			asyncDiffer.e = null;
			asyncDiffer.f = java.util.Collections.emptyList();
			updateCallback.j(0, countRemoved);
			asyncDiffer.a();
			return;
		}
        // fast simple first insert
        if (previousList == null) {
			asyncDiffer.e = aList;
			asyncDiffer.f = Collections.unmodifiableList(aList);
			updateCallback.e(0, aList.size());
			asyncDiffer.a();
			return;
		}

        ((ExecutorService) asyncDiffer.b.a).execute(new O0.e_2(asyncDiffer, previousList, aList, runGeneration));
    }
}
