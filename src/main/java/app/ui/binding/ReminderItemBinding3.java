/*
 * Binds a ReminderItem to a reminder row. The item's title goes to an image loader, and its note,
 * type label, icon tint, icon, text style, repeat flag and flagged state set texts and visibility.
 * A click on the row reaches a reusable listener aimed at the item. onSetLocalFieldValue and
 * onFieldChange only OR bits into dirtyFlags and request a rebind: bit 1 when the item is replaced
 * or reports a change, bit 2 for a full invalidate. executeBindings later takes and clears the
 * bits under the lock and refreshes every view when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.TextBindingAdapters;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.view.DrawableLoader;
import common.ViewBindingAdapters;
import app.reminder.ReminderItem;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.ReminderEntity;

public final class ReminderItemBinding3 extends ProfileItemBinding {
    /**
     * Pairs two view ids with slots 8 and 9 of the ten-slot array that mapBindings fills for the
     * constructor.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Created on the first bind with a non-null item and then kept; each bind only retargets it at
     * the current item.
     */
    public ActionClickListener14 clickHandler;
    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll resets it
     * to 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView statusIcon2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131363081, 8);
        viewIndexMap.put(2131362309, 9);
    }

    public ReminderItemBinding3(View view) {
        this(view, BindingUtil2.mapBindings(view, 10, null, viewIndexMap));
    }

    private ReminderItemBinding3(View view, Object[] objArr) {
        // Slot 0 is the layout root and slot 1 the clickable row; the base constructor receives
        // slots 7, 6, 4, 3, 2 and 8.
        super((app.databinding.DataBindingComponent) null, view, (ShapeableImageView) objArr[7], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[3], (View) objArr[2], (View) objArr[8]);
        // Index 9 is only type-checked, it is not kept.
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[9];
        ((ShapeableImageView) this.statusIcon).setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[5];
        this.statusIcon2 = appCompatImageView2;
        appCompatImageView2.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        ((AppCompatTextView) this.avatarView).setTag((Object) null);
        ((View) this.itemInfo).setTag((Object) null);
        setRootTag(view);
        // Sets bit 2 and requests a rebind, so the first executeBindings fills every view even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only field 0 with property id 0 marks the item dirty; any other field or property id
        // returns false and sets no bit.
        if (i == 0) {
            ReminderItem reminderItem = (ReminderItem) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReminderItem reminderItem = (ReminderItem) this.viewModel;
        // Bit 1 (item) and bit 2 (full invalidate) both trigger the full read; with neither set,
        // every view is left as it is.
        long changed = j & 3L;
        String str = null;
        int i3 = 0;
        String str2;
        Integer num;
        Integer num2;
        Integer num3;
        String str3;
        ActionClickListener14 actionClickListener;
        int i;
        int i2;
        if (changed != 0L) {
            ReminderEntity reminderEntity;
            boolean z;
            String name;
            if (reminderItem != null) {
                name = reminderItem.getReminderTitle();
                str2 = reminderItem.getTypeLabel();
                str = reminderItem.getNote();
                num = reminderItem.iconTint;
                actionClickListener = this.clickHandler;
                if (actionClickListener == null) {
                    actionClickListener = new ActionClickListener14();
                    this.clickHandler = actionClickListener;
                }
                actionClickListener.target = reminderItem;
                num2 = reminderItem.iconRes;
                num3 = reminderItem.textStyle;
                reminderEntity = reminderItem.reminder;
                z = reminderItem.hasRepeat;
            } else {
                name = null;
                reminderEntity = null;
                str2 = null;
                num3 = null;
                num = null;
                actionClickListener = null;
                num2 = null;
                z = false;
            }
            if (changed != 0L) {
                if (z) {
                    // The bits from 4 to 128 only record which branch was taken; nothing below
                    // reads them.
                    j |= 128L;
                } else {
                    j |= 64L;
                }
            }
            boolean z2;
            if (str == null) {
                z2 = true;
            } else {
                z2 = false;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: the detail text shows only for a repeating
            // reminder.
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
            if ((j & 3L) != 0L) {
                if (z2) {
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }
            boolean z3;
            if (reminderEntity != null) {
                z3 = reminderEntity.isFlagged();
            } else {
                z3 = false;
            }
            if ((j & 3L) != 0L) {
                if (z3) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }
            // A null note hides both nameText and the item info view; an empty but non-null note
            // keeps them visible.
            i2 = z2 ? 8 : 0;
            // statusIcon2 is visible only when the reminder entity exists and isFlagged returns
            // true.
            if (!z3) {
                i3 = 8;
            }
            // Swap: str3 takes the note for nameText, and str takes the title, which the image
            // loader below uses.
            str3 = str;
            str = name;
        } else {
            actionClickListener = null;
            str3 = null;
            num = null;
            str2 = null;
            num3 = null;
            num2 = null;
            i2 = 0;
            i = 0;
        }
        if ((j & 3L) != 0L) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) this.statusIcon;
            // The title string goes to loadImage on statusIcon together with a drawable loaded
            // from a fixed resource id; the remaining arguments are passed as null and false.
            ViewBindingAdapters.loadImage(shapeableImageView, str, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131230889), null, null, false, false);
            this.rootLayout.setOnClickListener(actionClickListener);
            this.statusIcon2.setVisibility(i3);
            this.nameText.setVisibility(i2);
            TextBindingAdapters.setText(this.nameText, str3);
            this.detailText.setVisibility(i);
            ViewBindingAdapters.setTintRes(this.detailText, num);
            ViewBindingAdapters.setIconRes(this.detailText, num2);
            ViewBindingAdapters.setTextRes(this.detailText, num3);
            // The type label goes to avatarView, which is a text view in this layout.
            TextBindingAdapters.setText((AppCompatTextView) this.avatarView, str2);
            ((View) this.itemInfo).setVisibility(i2);
        }
    }

    @Override
    public final boolean onSetLocalFieldValue(int i, Object obj) {
        ReminderItem reminderItem = (ReminderItem) obj;
        updateRegistration(0, reminderItem);
        this.viewModel = reminderItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChange(0);
        requestRebind();
        return true;
    }
}
