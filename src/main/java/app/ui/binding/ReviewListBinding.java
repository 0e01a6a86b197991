/*
 * Binds an int position and a BaseItemAdapter to a card holding a RecyclerView. setPosition sets
 * bit 0x1 and setItem sets bit 0x2, and i() sets 0x4 for the initial pass. b() then hides the card
 * when the position is not above zero and sets up the grid when the adapter changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.BaseItemAdapter;
import app.notes.BaseNotesActivity;

public final class ReviewListBinding extends e0.n_2 {
    public BaseItemAdapter mItemItemViewHolder;
    public int mExt;
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat notesCardRoot;
    public final RecyclerView mReviewList;

    public ReviewListBinding(View view) {
        // No id table is given, and the constructor reads only slots 0 and 1.
        this(view, e0.n_2.k(view, 2, null, null));
    }

    private ReviewListBinding(View view, Object[] bindings) {
        super(0, view, null);
        notesCardRoot = (LinearLayoutCompat) bindings[0];
        notesCardRoot.setTag(null);
        mReviewList = (RecyclerView) bindings[1];
        mReviewList.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int position = mExt;
        BaseItemAdapter item = mItemItemViewHolder;
        long positionFlag = dirty & 5L;
        int visibility = 0;
        // For example, mExt 3 leaves visibility 0 and shows the card, while 0 or -2 hides it; bit
        // 0x4 makes the initial pass apply this to the default 0.
        if (positionFlag != 0L) {
            boolean hasItems = position > 0;
            if (positionFlag != 0L) {
                dirty |= hasItems ? 16L : 8L;
            }
            // The card is hidden while there is nothing to show
            if (!hasItems) {
                visibility = 8;
            }
        }
        long itemFlag = 6L & dirty;
        if ((dirty & 5L) != 0L) {
            notesCardRoot.setVisibility(visibility);
        }
        // Bits 0x2 and 0x4 both trigger this, so setupGrid runs on the initial pass and after each
        // setItem, even with a null adapter.
        if (itemFlag != 0L) {
            BaseNotesActivity.setupGrid(mReviewList, item);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        n();
    }

    /**
     * Nothing is observed and no variable is set by id; values arrive only through setPosition and
     * setItem.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        return false;
    }

    public final void setPosition(int position) {
        mExt = position;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(175);
        n();
    }

    public final void setItem(BaseItemAdapter item) {
        mItemItemViewHolder = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        a(186);
        n();
    }
}
