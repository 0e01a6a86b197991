/*
 * Binds a home view model to the main navigation layout: a clickable walk icon and a badge text.
 * setVariable registers the model and marks bit 1, property changes reported through onFieldChange
 * mark bit 2 or bit 4, and invalidateAll marks bit 8. executeBindings takes the bits, recomputes
 * only the values whose masks match, then applies them to the icon and badge views. The
 * constructor maps the inflated views into slots and invalidates everything, so the first pass
 * fills every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.HomeViewModel;
import app.databinding.BindingUtil2;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import walk.WalkManager;

import com.garlador.client.widget.BottomNavigationViewEx;
import com.garlador.client.widget.GuideView;

public final class MainNavigationBinding extends MainNavBinding {
    /**
     * Maps layout view ids to slots in the array filled by mapBindings; slots 0 to 2 are found
     * through their layout tags instead.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Created on the first pass and reused after that; only its handler is replaced when the model
     * changes.
     */
    public WalkOpenClickListener3 mListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView mboundView1;

    static
    {
        sViewIds.put(2131362761, 3);
        sViewIds.put(2131362309, 4);
        sViewIds.put(2131362485, 5);
        sViewIds.put(2131362206, 6);
        sViewIds.put(2131362230, 7);
        sViewIds.put(2131362875, 8);
        sViewIds.put(2131362876, 9);
    }

    public MainNavigationBinding(View root) {
        this(root, BindingUtil2.mapBindings(root, 10, null, sViewIds));
    }

    private MainNavigationBinding(View root, Object[] bindings) {
        // Slot 3 is the toolbar, which has an id but no binding field.
        super(null, root, (ConstraintLayout) bindings[0], (FrameLayout) bindings[6], (GuideView) bindings[7],
                (AppCompatImageView) bindings[4], (BottomNavigationViewEx) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9]);
        // Clears the layout tags that mapBindings used to find these views.
        this.cl.setTag((Object) null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeViewModel viewModel = this.viewModel;
        String badgeText = null;
        WalkOpenClickListener3 listener = null;
        int badgeVisibility = 0;
        Integer walkIcon;
        if ((flags & 15L) != 0L) {
            // Bit 1 (new model) or bit 8 (all). With no model the listener stays null, and the
            // icon's click listener is removed.
            if ((flags & 9L) != 0L && viewModel != null) {
                listener = this.mListener;
                if (listener == null) {
                    listener = new WalkOpenClickListener3();
                    this.mListener = listener;
                }

                listener.handler = viewModel;
            } else {
                listener = null;
            }

            boolean hasBadge = true;
            // Walk states 1 and 3 select one drawable and every other state selects the other;
            // with no model, null is passed to the image helper.
            if ((flags & 11L) != 0L && viewModel != null) {
                WalkManager walkManager = WalkManager.getInstance();
                walkManager.getClass();
                int walkState = WalkManager.getActiveWalkState();
                walkIcon = walkState != 1 && walkState != 3 ? Integer.valueOf(2131231369) : Integer.valueOf(2131755019);
            } else {
                walkIcon = null;
            }

            long badgeDirty = flags & 13L;
            if (badgeDirty != 0L) {
                if (viewModel != null) {
                    int count = viewModel.badgeCount;
                    // Examples: a count of 0 gives an empty string, 7 gives "7", and 150 gives
                    // "99+". An empty or absent text hides the badge.
                    if (count == 0) {
                        badgeText = "";
                    } else if (count > 99) {
                        badgeText = "99+";
                    } else {
                        badgeText = String.valueOf(count);
                    }
                }

                if ((badgeText != null ? badgeText.length() : 0) == 0) {
                    hasBadge = false;
                }

                if (badgeDirty != 0L) {
                    flags |= hasBadge ? 32L : 16L;
                }

                if (!hasBadge) {
                    // 8 is View.GONE; otherwise the badge keeps visibility 0 (VISIBLE).
                    badgeVisibility = 8;
                }
            }
        } else {
            badgeText = null;
            walkIcon = null;
        }

        // Each view is written only when its input bits are set, so a change to an unrelated
        // property leaves it untouched.
        if ((flags & 9L) != 0L) {
            this.mboundView1.setOnClickListener(listener);
        }

        if ((flags & 11L) != 0L) {
            ViewBindings.setImageResourceOrClear(this.mboundView1, walkIcon);
        }

        if ((flags & 13L) != 0L) {
            TextBindingAdapters.setText(this.badgeText, badgeText);
            this.badgeText.setVisibility(badgeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int variableId, Object object) {
        // Index 0 is the registered model. Id 0 means the whole object changed (bit 1). Id 242
        // marks the walk icon (bit 2, inside mask 11) and id 344 marks the badge (bit 4, inside
        // mask 13). Any other id returns false and schedules nothing.
        if (index == 0) {
            HomeViewModel model = (HomeViewModel) object;
            if (variableId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            if (variableId == 242) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            if (variableId == 344) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is treated as the view model. updateRegistration moves change tracking
        // to this model before a new pass is requested.
        HomeViewModel model = (HomeViewModel) value;
        this.updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
