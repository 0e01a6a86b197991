/*
 * Binds a CalendarEventItem to a row with a title, an action link, five mode icons, a mode label,
 * a pet tip and a pets area. Setting the item through s, or a property change reported through l,
 * sets bits in mDirtyFlags. b then takes and clears the flags under the lock and refreshes only
 * the views whose bits are set, and bit 0x20 from i forces every view. Two click listeners are
 * created once and retargeted at each new item, so the same instances stay attached across
 * rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.db.entity.PetEntity;

import app.calendar.CalendarEventItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

import java.util.ArrayList;

public final class PetSelectorItemBinding extends e0.n_2 {

    /**
     * Current item. b also writes to it, storing the pet chosen for the tip in its pet field.
     */
    public CalendarEventItem mItem;

    /**
     * Created lazily in b and kept, so tvAction always holds one listener object whose presenter
     * is switched to each new item.
     */
    public AnimatedClickListener mHandler2;

    /**
     * Reused the same way as mHandler2; its selector points at the current item and it is attached
     * to all five mode icons.
     */
    public PetClickHandler2 mHandler3;

    public final AppCompatImageView ivMode3;
    public final AppCompatImageView ivMode2;
    public final AppCompatImageView ivMode5;
    public final AppCompatImageView ivMode1;
    public final AppCompatImageView ivMode4;
    public final AppCompatTextView tvModeLabel;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvAction;
    public final AppCompatTextView tvPetTip;

    /**
     * Pending update bits: 0x1 means the item was replaced or its property 0 changed, 0x2 property
     * 109, 0x4 property 265, 0x8 property 201, 0x10 property 202, and 0x20 a full rebind. Each
     * view group in b checks 0x20, 0x1 and at most one property bit.
     */
    public long mDirtyFlags;

    public final ConstraintLayout layoutPets;

    public PetSelectorItemBinding(View view) {
        // The private constructor reads slots 0 to 10 of the array obtained here.
        this(view, e0.n_2.k(view, 11, null, null));
    }

    private PetSelectorItemBinding(View view, Object[] bindings) {
        super(1, view, null);
        // Slot layout read below: 0 is the root, 1 the title, 2 the pets layout, 3 the pet tip, 4
        // to 8 the mode icons, 9 the mode label and 10 the action text.
        ivMode3 = (AppCompatImageView) bindings[6];
        ivMode2 = (AppCompatImageView) bindings[7];
        ivMode5 = (AppCompatImageView) bindings[4];
        ivMode1 = (AppCompatImageView) bindings[8];
        ivMode4 = (AppCompatImageView) bindings[5];
        tvModeLabel = (AppCompatTextView) bindings[9];
        tvTitle = (AppCompatTextView) bindings[1];
        tvAction = (AppCompatTextView) bindings[10];
        tvPetTip = (AppCompatTextView) bindings[3];
        // All bits are set first, but the i call at the end replaces this with 0x20 alone. Every
        // view group in b also checks 0x20, so the first b still refreshes everything.
        mDirtyFlags = -1L;
        // each icon is tagged with the view mode it selects
        ivMode3.setTag("3");
        ivMode2.setTag("2");
        ivMode5.setTag("5");
        ivMode1.setTag("1");
        ivMode4.setTag("4");
        ((ConstraintLayout) bindings[0]).setTag(null);
        layoutPets = (ConstraintLayout) bindings[2];
        layoutPets.setTag(null);
        tvModeLabel.setTag(null);
        tvTitle.setTag(null);
        tvAction.setTag(null);
        tvPetTip.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a change reported while b runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalendarEventItem item = mItem;
        String modeLabel = null;
        boolean mode4Gray = false;
        String title;
        AnimatedClickListener actionHandler;
        PetClickHandler2 clickHandler;
        String petTip;
        int petsVisibility;
        boolean mode2Gray;
        boolean mode5Gray;
        boolean mode3Gray;
        boolean mode1Gray;
        // 0x3f covers all six input bits; with none set, every value keeps its default and no view
        // is touched below.
        if ((0x3fL & dirtyFlags) != 0L) {
            // A null item leaves both listeners and the title null, so the apply step below then
            // clears the click listeners and the title.
            if ((dirtyFlags & 0x21L) != 0L && item != null) {
                title = item.title;
                actionHandler = mHandler2;
                if (actionHandler == null) {
                    actionHandler = new AnimatedClickListener();
                    mHandler2 = actionHandler;
                }
                // Retargets the reused listener instead of allocating a new one on each rebind.
                actionHandler.presenter = item;
                clickHandler = mHandler3;
                if (clickHandler == null) {
                    clickHandler = new PetClickHandler2();
                    mHandler3 = clickHandler;
                }
                clickHandler.selector = item;
            } else {
                actionHandler = null;
                clickHandler = null;
                title = null;
            }
            // The pets area depends on the item itself (0x1), property 109 (0x2) or a full rebind.
            long visibilityFlags = dirtyFlags & 0x23L;
            if (visibilityFlags != 0L) {
                ArrayList notes;
                boolean showPets;
                // Visible only when the item is expanded and has at least one note. For example,
                // expanded with an empty notes list gives 8 (View.GONE), and expanded with two
                // notes gives 0 (View.VISIBLE).
                if (item != null && item.expanded && (notes = item.notes) != null && !notes.isEmpty()) {
                    showPets = true;
                } else {
                    showPets = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= showPets ? 128L : 64L;
                }
                if (!showPets) {
                    petsVisibility = 8;
                } else {
                    petsVisibility = 0;
                }
            } else {
                petsVisibility = 0;
            }
            // Grayscale depends on the item itself, property 201 (0x8) or a full rebind.
            if ((dirtyFlags & 0x29L) != 0L) {
                int viewMode;
                if (item != null) {
                    viewMode = item.viewMode;
                } else {
                    viewMode = 0;
                }
                // Only the icon matching viewMode stays in color: viewMode 3 grays modes 1, 2, 4
                // and 5, and a null item gives viewMode 0, which grays all five.
                mode4Gray = viewMode != 4;
                mode2Gray = viewMode != 2;
                mode5Gray = viewMode != 5;
                mode3Gray = viewMode != 3;
                mode1Gray = viewMode != 1;
            } else {
                mode1Gray = false;
                mode2Gray = false;
                mode5Gray = false;
                mode3Gray = false;
            }
            // The tip depends on the item itself, property 265 (0x4) or a full rebind. Each such
            // pass picks again and overwrites item.pet, so the tip can change on a rebind even
            // when the notes did not.
            if ((dirtyFlags & 0x25L) != 0L && item != null) {
                ArrayList notes = item.notes;
                if (notes != null && !notes.isEmpty()) {
                    // picks a random pet for the tip text
                    item.pet = (PetEntity) notes.get((int) ((notes.size() - 1) * Math.random()));
                    // The chosen pet's nickname is formatted into a string resource. Empty or
                    // missing notes give an empty tip, and a null item leaves the tip null.
                    petTip = String.format(AndroidUtils.getString(2132018455), item.pet.getNickName());
                } else {
                    petTip = "";
                }
            } else {
                petTip = null;
            }
            // The label depends on the item itself, property 202 (0x10) or a full rebind. Modes 1
            // to 5 each map to a fixed string resource, any other value shows an empty label, and
            // a null item leaves the label null.
            if ((dirtyFlags & 0x31L) != 0L && item != null) {
                switch (item.viewMode) {
                    case 1:
                        modeLabel = AndroidUtils.getString(2132017802);
                        break;
                    case 2:
                        modeLabel = AndroidUtils.getString(2132017803);
                        break;
                    case 3:
                        modeLabel = AndroidUtils.getString(2132017799);
                        break;
                    case 4:
                        modeLabel = AndroidUtils.getString(2132017800);
                        break;
                    case 5:
                        modeLabel = AndroidUtils.getString(2132017801);
                        break;
                    default:
                        modeLabel = "";
                        break;
                }
            }
        } else {
            // No tracked bit is set, so every value falls back to null, false or 0 and none is
            // applied below.
            modeLabel = null;
            actionHandler = null;
            clickHandler = null;
            title = null;
            petTip = null;
            mode3Gray = false;
            mode2Gray = false;
            mode5Gray = false;
            mode1Gray = false;
            mode4Gray = false;
            petsVisibility = 0;
        }
        // Each view group is written only when one of its own bits is set, using the same masks
        // that computed its values above.
        if ((dirtyFlags & 0x29L) != 0L) {
            ViewBindings.setGrayscale(this.ivMode3, mode3Gray);
            ViewBindings.setGrayscale(this.ivMode2, mode2Gray);
            ViewBindings.setGrayscale(this.ivMode5, mode5Gray);
            ViewBindings.setGrayscale(this.ivMode1, mode1Gray);
            ViewBindings.setGrayscale(this.ivMode4, mode4Gray);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // All five icons share one listener instance, which receives the clicked icon as its
            // view argument.
            this.ivMode3.setOnClickListener(clickHandler);
            this.ivMode2.setOnClickListener(clickHandler);
            this.ivMode5.setOnClickListener(clickHandler);
            this.ivMode1.setOnClickListener(clickHandler);
            this.ivMode4.setOnClickListener(clickHandler);
            TextBindingAdapters.setText(this.tvTitle, title);
            this.tvAction.setOnClickListener(actionHandler);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            this.layoutPets.setVisibility(petsVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextBindingAdapters.setText(this.tvModeLabel, modeLabel);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextBindingAdapters.setText(this.tvPetTip, petTip);
        }
    }

    @Override
    public final boolean h() {
        // Reports whether any update is pending. This is true after construction, a setter call or
        // a tracked property change, until b clears the flags.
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
            // Replaces any pending bits with 0x20 rather than merging them; every view group in b
            // honors that bit.
            mDirtyFlags = 32L;
        }
        n();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Only observable slot 0, the item, is tracked; changes reported for any other slot are
        // returned as unhandled.
        if (i != 0) {
            return false;
        }
        return onChangeItem((CalendarEventItem) obj, i2);
    }

    private boolean onChangeItem(CalendarEventItem calendarEventItem, int i) {
        // Maps the item's property ids to dirty bits: 0 to 0x1, 109 to 0x2, 265 to 0x4, 201 to 0x8
        // and 202 to 0x10. Any other id returns false and marks nothing.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (i == 109) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (i == 265) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (i == 201) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (i != 202) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    @Override
    public final boolean s(int i, Object obj) {
        // The variable id is not checked, so every call binds obj as the item; an object of
        // another type throws ClassCastException. The method always returns true.
        CalendarEventItem calendarEventItem = (CalendarEventItem) obj;
        u(0, calendarEventItem);
        mItem = calendarEventItem;
        // Bit 0x1 is in every view group's mask, so a new item refreshes the whole row on the next
        // b.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
