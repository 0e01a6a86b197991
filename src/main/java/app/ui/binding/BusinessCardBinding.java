/*
 * Binds a PostListViewModel to a card layout: it supplies the list adapter, click listeners for
 * two image views and the title, and shows or hides the second image depending on whether the
 * model has a cursor. s() and l() record changes as bits in mDirtyFlags. b() later snapshots and
 * clears those bits and touches only the views whose bits are set. i() marks everything dirty, so
 * the constructor's call to it forces a full first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.ViewTypeAdapter;
import app.ui3.PostListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.garlador.client.R;

public final class BusinessCardBinding extends AbstractProfileBinding {

    public final AppCompatImageView avatarView3;
    /**
     * Created once and reused across passes; b() only repoints its target at the current model.
     */
    public AiClickListener editClickListener;
    /**
     * Bit 1 means the view model was replaced, bit 2 that its field 147 changed, and bit 4 a full
     * rebind; the -1 start is overwritten by i() in the constructor.
     */
    public long mDirtyFlags = -1L;
    public WebLinkClickListener6 cardClickListener;

    /**
     * Maps layout ids to slots of the view array; slots 5 and 11 are later cast to the app bar and
     * the toolbar.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray x = new SparseIntArray();
        sViewsWithIds = x;
        x.put(R.id.appBarLayout, 5);
        x.put(R.id.content_layout, 6);
        x.put(R.id.ic_edit, 7);
        x.put(R.id.featured_title, 8);
        x.put(R.id.desc_view, 9);
        x.put(R.id.title_view, 10);
        x.put(R.id.toolbar, 11);
    }

    public BusinessCardBinding(View view) {
        // The array has 12 slots, covering index 0 to 4 used by the constructor and 5 to 11 from
        // sViewsWithIds.
        this(view, k(view, 12, null, sViewsWithIds));
    }

    private BusinessCardBinding(View root, Object[] objArr) {
        // Slot 0 is the root and slot 1 becomes avatarView3; slots 2, 4 and 3 are passed up as the
        // image, list and text views by type, together with slots 5 and 11.
        super(null, root, (AppBarLayout) objArr[5], (AppCompatImageView) objArr[2], (RecyclerView) objArr[4], (Toolbar) objArr[11], (AppCompatTextView) objArr[3]);
        this.avatarView.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.avatarView3 = appCompatImageView;
        appCompatImageView.setTag(null);
        this.listView.setTag(null);
        this.titleView.setTag(null);
        r(root);
        // Must come last, so that the first pass of b() runs with the full-rebind bit and fills
        // every view.
        i();
    }

    @Override
    public final void b() {
        AiClickListener editListener;
        WebLinkClickListener6 cardListener;
        ViewTypeAdapter adapter;
        boolean noCard;
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by another thread during this pass are
        // kept for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PostListViewModel businessCardViewModel = this.viewModel;
        // dirty2 covers bits 1, 2 and 4; for example, after only a field-147 change it is 2, so
        // the adapter and listeners are not recomputed.
        long dirty2 = 7 & dirtyFlags;
        int status = 0;
        if (dirty2 != 0) {
            // Adapter and listeners are rebuilt only when the model was replaced or a full rebind
            // is pending; with a null model all three stay null, which clears them on the views.
            if ((dirtyFlags & 5) == 0 || businessCardViewModel == null) {
                editListener = null;
                adapter = null;
                cardListener = null;
            } else {
                // A new adapter is created on each such pass, unlike the listeners, which are
                // cached.
                adapter = businessCardViewModel.createAdapter();
                cardListener = this.cardClickListener;
                if (cardListener == null) {
                    cardListener = new WebLinkClickListener6();
                    this.cardClickListener = cardListener;
                }
                cardListener.model = businessCardViewModel;
                editListener = this.editClickListener;
                if (editListener == null) {
                    editListener = new AiClickListener();
                    this.editClickListener = editListener;
                }
                editListener.target = businessCardViewModel;
            }
            // A null model counts as having no cursor, so avatarView3 is hidden in that case too.
            Object cursor = null;
            if (businessCardViewModel != null) {
                cursor = businessCardViewModel.cursor;
            }
            // Without a card the edit icon is hidden
            noCard = cursor == null;
            if (dirty2 != 0) {
                if (noCard) {
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }
            if (noCard) {
                // 8 is View.GONE; otherwise status stays 0, which is View.VISIBLE.
                status = 8;
            }
        } else {
            editListener = null;
            adapter = null;
            cardListener = null;
        }
        // Uses the same mask as the computation, so a field-147-only pass leaves the existing
        // listeners and adapter in place rather than applying the nulls from the else branch.
        if ((dirtyFlags & 5) != 0) {
            this.avatarView.setOnClickListener(editListener);
            this.avatarView3.setOnClickListener(cardListener);
            this.listView.setAdapter(adapter);
            this.titleView.setOnClickListener(editListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // Visibility is applied for any of the three bits, so a field-147 change alone
            // refreshes it.
            this.avatarView3.setVisibility(status);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True while any recorded change is still waiting for b().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone is inside both masks that b() tests.
            this.mDirtyFlags = 4;
        }
        n();
    }

    @Override
    public final boolean l(int index, int fieldId, Object value) {
        // Only the observable in slot 0, the view model, is watched; other slots return false.
        if (index != 0) {
            return false;
        }
        PostListViewModel changedViewModel = (PostListViewModel) value;
        // Field 0 sets bit 1, the same as replacing the model, so everything is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 147) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // variableId is never checked; the value is always cast to PostListViewModel.
        PostListViewModel businessCardViewModel = (PostListViewModel) value;
        u(0, businessCardViewModel);
        this.viewModel = businessCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
