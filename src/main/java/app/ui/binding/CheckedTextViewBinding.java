/*
 * Binds a CheckableItem to a single checked text view: the item's key becomes the text, its
 * checked flag the check state, and taps are forwarded to the item through a reused listener. s()
 * and l() record changes as bits, and b() applies only the parts those bits select.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import app.ui.list.CheckableItem;
import app.util3.TextBindingAdapters;

public final class CheckedTextViewBinding extends e0.n_2 {

    public CheckableItem viewModel;
    public ForwardClickListener5 forwardClickListener;
    /**
     * Starts at 0, and the constructor does not call i(), so nothing is marked dirty until s() or
     * i() runs; bit 1 means a new item, bit 2 that field 55 changed, and bit 4 a full rebind.
     */
    public long mDirtyFlags;

    public final AppCompatCheckedTextView checkedView;

    public CheckedTextViewBinding(e0.d_2 bindingComponent, View root, AppCompatCheckedTextView textView) {
        super(1, root, bindingComponent);
        this.checkedView = textView;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        ForwardClickListener5 clickListener;
        boolean checked;
        String nameAttrValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckableItem dataSourceItem = this.viewModel;
        boolean isChecked = false;
        // Example: a field-55 change leaves the flags at 2, so only setChecked runs below, using
        // the item's current checked value.
        long dirty2 = dirtyFlags & 7;
        if (dirty2 != 0) {
            // A null item gives unchecked, null text and no listener.
            if (dataSourceItem != null) {
                isChecked = dataSourceItem.checked;
            }
            if ((dirtyFlags & 5) == 0 || dataSourceItem == null) {
                nameAttrValue = null;
                clickListener = null;
            } else {
                nameAttrValue = dataSourceItem.key;
                clickListener = this.forwardClickListener;
                if (clickListener == null) {
                    clickListener = new ForwardClickListener5();
                    this.forwardClickListener = clickListener;
                }
                // The listener is created once and only repointed, so the same instance stays on
                // the view across rebinds.
                clickListener.handler = dataSourceItem;
            }
            checked = isChecked;
        } else {
            checked = false;
            nameAttrValue = null;
            clickListener = null;
        }
        // Text and listener change only for a new item or a full rebind, never for a field-55
        // change alone.
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapters.setText(this.checkedView, nameAttrValue);
            this.checkedView.setOnClickListener(clickListener);
        }
        if (dirty2 != 0) {
            this.checkedView.setChecked(checked);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 4 is inside both masks 5 and 7, so the next pass rebinds everything.
            this.mDirtyFlags = 4L;
        }
        n();
    }

    @Override
    public final boolean l(int index, int fieldId, Object observable) {
        // Only the item in slot 0 is observed; other indexes are ignored.
        if (index != 0) {
            return false;
        }
        CheckableItem changedItem = (CheckableItem) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 55) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // variableId is ignored; any value is cast to CheckableItem.
        CheckableItem item = (CheckableItem) value;
        u(0, item);
        this.viewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
