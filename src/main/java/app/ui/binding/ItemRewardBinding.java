/*
 * Binds one check-in day cell from a CheckInDayItem: the day label, a "+N" pawprints text, two
 * text colours, a background and a click handler. It tracks changes per property: field 0 sets bit
 * 1, fields 32, 228 and 93 set bits 2, 4 and 8, and invalidateAll sets bit 16. executeBindings
 * re-applies only the views whose mask overlaps the pending bits, so a colour change does not
 * rewrite the texts or the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import checkin.CheckInDayItem;
import app.databinding.BindingUtil2;
import app.events2.SignInInfo;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

public final class ItemRewardBinding extends ObjectViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind and reused afterwards; each pass only re-points its presenter at
     * the current item.
     */
    public PresenterClickListener2 mClickHandler;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final AppCompatTextView mPawprintsText;
    public final AppCompatTextView mNameText;

    static {
        // Maps one view id to slot 4 of the five slots mapped below.
        sViewsWithIds.put(2131362307, 4);
    }

    public ItemRewardBinding(View view) {
        this(view, BindingUtil2.mapBindings(view, 5, null, sViewsWithIds));
    }

    private ItemRewardBinding(View view, Object[] components) {
        // Slot 1 is handed to the base class as target, the view whose background executeBindings
        // sets.
        super(null, view, (View) components[1]);
        AppCompatImageView icon = (AppCompatImageView) components[4];
        mRootLayout = (ConstraintLayout) components[0];
        mRootLayout.setTag(null);
        mPawprintsText = (AppCompatTextView) components[2];
        mPawprintsText.setTag(null);
        mNameText = (AppCompatTextView) components[3];
        mNameText.setTag(null);
        ((View) target).setTag(null);
        bindRoot(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // palette is the base class field set by setVariableInternal; it holds the current item
        // and may be null.
        CheckInDayItem dayItem = (CheckInDayItem) palette;
        PresenterClickListener2 clickHandler = null;
        String dayLabel;
        String pawprintsText;
        Integer backgroundRes;
        Integer dayTextColorRes;
        Integer textColorRes;
        // 0x1f covers all five bits; with none set, nothing is computed and nothing below runs.
        if ((0x1fL & dirtyFlags) != 0L) {
            // A new item or a full invalidation (bits 1 and 16, mask 0x11) rebuilds the listener,
            // the label and the pawprints text.
            if ((dirtyFlags & 0x11L) != 0L && dayItem != null) {
                clickHandler = mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new PresenterClickListener2();
                    mClickHandler = clickHandler;
                }
                clickHandler.presenter = dayItem;
                dayLabel = dayItem.dayLabel;
                // Zero pawprints still shows "+1"; e.g. 0 gives "+1" and 5 gives "+5".
                pawprintsText = ((SignInInfo.SignDay) dayItem.item).pawprints == 0 ? "+1"
                        : "+" + ((SignInInfo.SignDay) dayItem.item).pawprints;
            } else {
                dayLabel = null;
                pawprintsText = null;
                clickHandler = null;
            }
            // Each resource is read only when its own bit, bit 1 or bit 16 is pending: 0x13 for
            // the background, 0x19 for the day label colour and 0x15 for the pawprints colour.
            // E.g. flags of 4 read only textColorRes.
            backgroundRes = (dirtyFlags & 0x13L) != 0L && dayItem != null ? dayItem.backgroundRes : null;
            dayTextColorRes = (dirtyFlags & 0x19L) != 0L && dayItem != null ? dayItem.dayTextColorRes : null;
            textColorRes = (dirtyFlags & 0x15L) != 0L && dayItem != null ? dayItem.textColorRes : null;
        } else {
            textColorRes = null;
            dayLabel = null;
            pawprintsText = null;
            backgroundRes = null;
            dayTextColorRes = null;
        }
        if ((0x11L & dirtyFlags) != 0L) {
            // With no item the handler is null, which removes any listener a previous item set.
            mRootLayout.setOnClickListener(clickHandler);
            TextBindingAdapters.setText(mPawprintsText, pawprintsText);
            TextBindingAdapters.setText(mNameText, dayLabel);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindings.setTextColorResource(mPawprintsText, textColorRes);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindings.setTextColorResource(mNameText, dayTextColorRes);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            ViewBindings.setBackgroundResourceOrClear((View) target, backgroundRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 16, which lies inside every mask in executeBindings,
            // so every view is rewritten.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each known field id maps to its own bit; an unknown id on local field 0 returns false
        // without marking anything.
        if (localFieldId == 0) {
            CheckInDayItem dayItem = (CheckInDayItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            // background resource
            if (fieldId == 32) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            // pawprints text color
            if (fieldId == 228) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
            // day label text color
            if (fieldId == 93) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariableInternal(int variableId, Object variable) {
        CheckInDayItem dayItem = (CheckInDayItem) variable;
        // Registers the item as local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, dayItem);
        palette = dayItem;
        // Bit 1 alone refreshes everything, since it is part of every mask.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
