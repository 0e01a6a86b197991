/*
 * Wires a click listener carrying the bound CardBase onto the binding's target, which it treats as
 * a MaterialButton. Setting the card through s(), or a field-0 change on it, raises bit 1, and i()
 * raises bit 2. b() rebuilds the listener whenever either bit is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import businesscard.CardBase;

public final class EditBusinessCardBinding extends AbstractItemBinding4 {

    public static final SparseIntArray sViewsWithIds;
    public EditBusinessCardClickListener mCallback;
    /**
     * Bit 1 means the card or its field 0 changed, and bit 2 means a full refresh. It starts at 0,
     * so nothing is pending until s() or i() runs.
     */
    public long mDirtyFlags;

    public EditBusinessCardBinding(app.databinding.DataBindingComponent bindingComponent, View root, View includedBind, View includedList) {
        super(bindingComponent, root, includedBind, includedList);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EditBusinessCardClickListener cardCallbacks = null;
        CardBase cardV = (CardBase) viewModel;

        if ((dirtyFlags & 3L) != 0L) {
            // A single listener is created lazily and then reused, with only its card reference
            // updated. With a null card the listener stays null, and the button's click listener
            // is cleared.
            if (cardV != null) {
                cardCallbacks = mCallback;
                if (cardCallbacks == null) {
                    cardCallbacks = new EditBusinessCardClickListener();
                    mCallback = cardCallbacks;
                }
                cardCallbacks.mPresenter = cardV;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            ((MaterialButton) this.target).setOnClickListener(cardCallbacks);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only field 0 of the card at local slot 0 marks the binding dirty; any other id returns
        // false.
        if (localFieldId == 0) {
            CardBase changedCard = (CardBase) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is not checked, so any variable is cast to CardBase and registered at local
        // slot 0 before being stored.
        CardBase Card = (CardBase) variable;
        u(0, Card);
        this.viewModel = Card;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 2);
        sViewsWithIds.put(2131363025, 3);
        sViewsWithIds.put(2131362823, 4);
        sViewsWithIds.put(2131362837, 5);
    }
}
