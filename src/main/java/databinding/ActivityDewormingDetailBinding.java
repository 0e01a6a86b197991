package databinding;

import android.view.View;

import app.databinding.BindingUtil2;

/**
 * Binding of activity_deworming_detail and activity_note_other_detail. The layouts bind no expressions: the screens
 * find and fill their views themselves, so the binding only keeps the view model it is given and clears its dirty flags.
 */
public final class ActivityDewormingDetailBinding extends BindingUtil2 {
    public Object viewModel;
    public long mDirtyFlags = -1L;

    public ActivityDewormingDetailBinding(View view) {
        super(1, view, null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        this.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
