/*
 * Data binding for a team-ranking layout. It shows the team's icon, score and name from a
 * TeamInventoryViewModel, installs a paging adapter it creates on the recycler view, and passes
 * lifecycle and rebind calls on to an included note binding. The change callbacks set bits of one
 * dirty word under the instance lock, and b() takes and clears that word under the same lock
 * before touching any view. Bit 1 marks a change in the included note binding, bit 2 a change in
 * the view model, and bit 4 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.widget.text.StrokeTextView;

import app.view.ViewBindings;
import app.paging.ui.PagingBindingAdapter;
import app.share.TeamInventoryViewModel;
import app.util3.TextBindingAdapters;
import app.obtario.ObtaRioActivity.TeamItem;

public final class GameRanksBinding extends AbstractListBinding
{
    /**
     * Built once in the static block below, which registers the item_walk_game_ranks include.
     */
    public static final D6.h_2 includes;
    public static final SparseIntArray sViewIdToIndex;
    /**
     * Read and written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TeamInventoryViewModel adapterHolder = this.adapterHolder;
        // Only bits 2 and 4 refresh these views; a note-only change (flags 1) gives 0 here and
        // reaches just the included binding call at the end. Example: after i() the flags are 4,
        // and 4 & 6 = 4, so every view is rebound.
        long masked = dirtyFlags & 6L;
        String scoreText;
        String iconUrl;
        String teamName;
        PagingBindingAdapter adapter = null;
        // With no view model the values stay null and the views below are still updated, so the
        // adapter is detached and both texts are cleared. A new adapter is created on every pass
        // that reaches this branch.
        if (masked != 0L && adapterHolder != null) {
            adapter = adapterHolder.createAdapter();
            TeamItem teamItem = adapterHolder.teamInfo;
            // A missing team gives empty text for the score and the name, but a null icon URL.
            scoreText = teamItem == null ? "" : String.valueOf(teamItem.score);
            TeamItem teamInfo = adapterHolder.teamInfo;
            iconUrl = teamInfo == null ? null : teamInfo.getLargeIconUrl();
            TeamItem teamInfo2 = adapterHolder.teamInfo;
            teamName = teamInfo2 == null ? "" : teamInfo2.teamName;
        } else {
            scoreText = null;
            teamName = null;
            iconUrl = null;
        }
        if (masked != 0L) {
            ViewBindings.loadTransformedImage(this.firstTextView, iconUrl, null, null, null, false, false);
            this.recyclerView.setAdapter(adapter);
            TextBindingAdapters.setText(this.footer, scoreText);
            TextBindingAdapters.setText(this.titleView, teamName);
        }
        // Runs on every pass, even when no bit of this binding is set.
        this.noteBinding.c();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has changes.
        return this.noteBinding.h();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone already makes b() refresh every view, and the
            // included binding call runs on every pass anyway, so dropping bits 1 and 2 loses
            // nothing.
            dirtyFlags = 4L;
        }
        this.noteBinding.i();
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the included note binding and 1 the view model. Only fieldId 0 from
        // either marks a change; everything else returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                TeamInventoryViewModel holder = (TeamInventoryViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            ItemNoteBindingBase footer = (ItemNoteBindingBase) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.q(lifecycleOwner);
        this.noteBinding.q(lifecycleOwner);
    }

    @Override
    public final boolean s(int id, Object object) {
        // The id is ignored and any value is cast, so a value that is not a TeamInventoryViewModel
        // throws ClassCastException; otherwise the method always returns true.
        TeamInventoryViewModel vm = (TeamInventoryViewModel) object;
        u(1, vm);
        this.adapterHolder = vm;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        a(0);
        n();
        return true;
    }

    static {
        includes = new D6.h_2(10);
        includes.k(1, new String[]{"item_walk_game_ranks"}, new int[]{6}, new int[]{2131558795});
        // Three view ids map to slots 7 to 9 of the binding's view array.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(2131362784, 7);
        sViewIdToIndex.put(2131361951, 8);
        sViewIdToIndex.put(2131362287, 9);
    }

    public GameRanksBinding(e0.d_2 dataBindingComponent, View view, StrokeTextView strokeTextView, ConstraintLayout constraintLayout, ShapeableImageView imageParent, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView textView4, AppCompatTextView textView5, ItemNoteBindingBase footer) {
        super(dataBindingComponent, view, strokeTextView, constraintLayout, imageParent, imageView, recyclerView, textView4, textView5, footer);
    }
}
