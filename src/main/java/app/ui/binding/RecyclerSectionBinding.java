/*
 * Binds a BadgeSection to a titled RecyclerView. Setting the section in s, or a change of its
 * property 0, sets bit 0x1, and i sets 0x2 for a full rebind. b takes and clears the flags; when
 * either bit is set, it shows the section title and installs a newly created adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeSection;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;

public final class RecyclerSectionBinding extends e0.n_2 {

    public BadgeSection mSection;

    public final RecyclerView recyclerView;

    public final AppCompatTextView tvTitle;

    /**
     * Bit 0x1 means the section was replaced or changed, and 0x2 means a full rebind; b acts on
     * either.
     */
    public long mDirtyFlags;

    public RecyclerSectionBinding(View view) {
        this(view, e0.n_2.k(view, 3, null, null));
    }

    private RecyclerSectionBinding(View view, Object[] bindings) {
        super(1, view, null);
        // Slot layout: 0 is the root, 1 the title and 2 the recycler view.
        recyclerView = (RecyclerView) bindings[2];
        tvTitle = (AppCompatTextView) bindings[1];
        // All bits are set first, but the i call at the end leaves only 0x2, which b also honors,
        // so the first pass binds everything.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        tvTitle.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        String sectionGetTitle;
        BaseItemAdapter sectionCreateAdapter;
        BaseItemAdapter adapter = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadgeSection section = mSection;
        // createAdapter runs on every rebind that has a section, so each refresh replaces the
        // previous adapter with a new instance.
        if (!((dirtyFlags & 3) == 0 || section == null)) {
            sectionCreateAdapter = section.createAdapter();
        } else {
            sectionCreateAdapter = null;
        }
        // With no section, both adapter and title stay null and are passed as null to the views
        // below.
        if ((dirtyFlags & 3) == 0 || section == null) {
            sectionGetTitle = null;
        } else {
            sectionGetTitle = section.title;
            adapter = sectionCreateAdapter;
        }
        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setAdapter(adapter);
            TextBindingAdapters.setText(this.tvTitle, sectionGetTitle);
        }
    }

    @Override
    public final boolean h() {
        // True while any bit is pending, until b clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces pending bits with 0x2 rather than merging, and b treats it the same as a
            // section change.
            mDirtyFlags = 2;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Only observable slot 0, the section, is tracked.
        if (i != 0) {
            return false;
        }
        return onChangeSection((BadgeSection) obj, i2);
    }

    private boolean onChangeSection(BadgeSection badgeSection, int i) {
        // Only property id 0 of the section marks the binding dirty; every other id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean s(int i, Object obj) {
        // The variable id is ignored, so obj is always bound as the section; another type throws
        // ClassCastException, and the method always returns true.
        BadgeSection badgeSection = (BadgeSection) obj;
        u(0, badgeSection);
        mSection = badgeSection;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
