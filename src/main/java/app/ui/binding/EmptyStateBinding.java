/*
 * Binds a ReminderListViewModel to a RecyclerView root and a nested ItemBadgeBinding held in
 * target. Model changes reported through l set dirty bits. b then reads and clears those bits and
 * recomputes only what they touch: the paging adapter and the badge's title, subtitle, icon and
 * visibility. i marks everything for a full pass and h reports pending work, and both also involve
 * the nested badge binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.ArrayIterators;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;
import app.reminder.ReminderListViewModel;
import app.util3.AndroidUtils;

public final class EmptyStateBinding extends AbstractItemBinding4 {
    /**
     * Built once in the static block at the end, where it records one included layout named
     * view_empty.
     */
    public static final D6.h_2 stateHolder;
    /**
     * Bit 0 means the badge binding changed; bit 1 means the model was replaced or its field 0
     * changed; bits 2 to 5 stand for fields 110, 113, 111 and 112; bit 6 (0x40) is the full rebind
     * set by i.
     */
    public long dirtyFlags;

    public EmptyStateBinding(app.databinding.DataBindingComponent dataBindingComponent, View view, ItemBadgeBinding itemBadgeBinding, ViewGroup viewGroup) {
        super(dataBindingComponent, view, itemBadgeBinding, viewGroup);
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.q(lifecycleOwner);
        ((ItemBadgeBinding) target).q(lifecycleOwner);
    }


    @Override
    public final void b() {
        long flags;
        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ReminderListViewModel model = (ReminderListViewModel) viewModel;
        Drawable icon = null;
        PagingBindingAdapter pagingBindingAdapter;
        String subtitle;
        boolean visible;
        String title;

        // 0x7e covers bits 1 to 6, so a change to the badge binding alone (bit 0) skips all
        // recomputation and only reaches the final target.c() call.
        if ((flags & 0x7eL) != 0L) {
            if ((flags & 0x42L) != 0L && model != null) {
                pagingBindingAdapter = model.createAdapter();
            } else {
                pagingBindingAdapter = null;
            }

            // Each mask is bit 1 plus bit 6 plus one field bit, so replacing the model or a full
            // rebind recomputes everything. For example, a field-113 change (0x8) matches only
            // 0x4a and updates just the title.
            if ((flags & 0x4aL) != 0L && model != null) {
                title = AndroidUtils.getString(2132018407);
            } else {
                title = null;
            }

            if ((flags & 0x52L) != 0L && model != null) {
                // showCompleted picks between two subtitle strings here, and below between two
                // icons.
                subtitle = AndroidUtils.getString(model.showCompleted ? 2132017483 : 2132017482);
            } else {
                subtitle = null;
            }

            if ((flags & 0x62L) != 0L && model != null) {
                icon = AndroidUtils.getDrawable(model.showCompleted ? 2131231659 : 2131231556);
            }

            if ((flags & 0x46L) != 0L && model != null) {
                visible = model.initialized;
            } else {
                visible = false;
            }

        } else {
            subtitle = null;
            icon = null;
            pagingBindingAdapter = null;
            visible = false;
            title = null;
        }

        // The color binding runs only on a full rebind, since it does not read the model.
        if ((flags & 0x40L) != 0L) {
            ArrayIterators.bindColor(this.s, 2131099715, (ItemBadgeBinding) target);
        }

        if ((flags & 0x46L) != 0L) {
            ((ItemBadgeBinding) target).setVisible(visible);
        }

        if ((flags & 0x4aL) != 0L) {
            ((ItemBadgeBinding) target).setTitle(title);
        }

        if ((flags & 0x52L) != 0L) {
            ((ItemBadgeBinding) target).setSubtitle(subtitle);
        }

        if ((flags & 0x62L) != 0L) {
            ((ItemBadgeBinding) target).setIcon(icon);
        }

        if ((flags & 0x42L) != 0L) {
            PagingViewModel.setupRecyclerView((RecyclerView) root, pagingBindingAdapter);
        }

        ((ItemBadgeBinding) target).c();
    }

    /**
     * Ignores variableId and casts object to ReminderListViewModel unconditionally. Index 1 is the
     * slot that l treats as the model, and the method always returns true.
     */
    @Override
    public final boolean s(int variableId, Object object) {
        ReminderListViewModel reminderListViewModel = (ReminderListViewModel) object;
        u(1, reminderListViewModel);
        viewModel = reminderListViewModel;
        synchronized (this) {
            dirtyFlags |= 0x01L << 1;
        }
        a(0);
        n();
        return true;
    }

    @Override
    public final boolean l(int i, int fieldId, Object object) {
        // i is the observed slot: 0 for the badge binding, 1 for the view model. Unknown slots or
        // field ids return false.
        switch (i) {
            case 0:
                ItemBadgeBinding itemBadgeBinding = (ItemBadgeBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;
                }
                return false;
            case 1:
                ReminderListViewModel reminderListViewModel = (ReminderListViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x01L << 1;
                    }
                    return true;
                }
                if (fieldId == 110) {
                    synchronized(this) {
                        dirtyFlags |= 0x01L << 0x02;
                        return true;
                    }
                }
                if (fieldId == 113) {
                    synchronized(this) {
                        dirtyFlags |= 0x01L << 0x03;
                        return true;
                    }
                }
                if (fieldId == 111) {
                    synchronized(this) {
                        dirtyFlags |= 0x01L << 0x04;
                        return true;
                    }
                }
                if (fieldId == 112) {
                    synchronized(this) {
                        dirtyFlags |= 0x01L << 0x05;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit, which every mask in b
            // includes.
            dirtyFlags = 0x01L << 0x06;
        }
        ((ItemBadgeBinding) target).i();
        n();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits of its own, pending changes in the nested badge binding make
        // this binding dirty.
        if (((ItemBadgeBinding) target).h()) {
            return true;
        }
        return false;
    }

    static {
        stateHolder = new D6.h_2(3);
        stateHolder.k(0, new String[]{"view_empty"}, new int[]{2}, new int[]{2131558867});
    }
}
