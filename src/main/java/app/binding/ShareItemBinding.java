/*
 * Binds an AiStyleViewModel to a list item whose title is a style name picked at random from the
 * static AiStyleViewModel.styles list. s() and l() record changes as dirtyFlags bits, and b()
 * recomputes the title on any of them, so each binding pass can show a different name.
 */
package app.binding;

import com.garlador.client.libmeitu.db.entity.AIStyleEntity;
import app.pet.ai.AiStyleViewModel;
import app.util3.TextBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.d_2;

public final class ShareItemBinding extends AbstractItemBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131362041, 2);
        VIEWS_WITH_IDS.put(2131362309, 3);
        VIEWS_WITH_IDS.put(2131362305, 4);
        VIEWS_WITH_IDS.put(2131362310, 5);
    }

    // Bit set of pending changes; cleared when the bindings run.
    public long dirtyFlags;

    public ShareItemBinding(d_2 bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView iconLeft,
                            AppCompatImageView iconRight, AppCompatTextView titleText) {
        super(bindingComponent, root, rootLayout, iconLeft, iconRight, titleText);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = null;
        AiStyleViewModel viewModel = this.viewModel;

        // Mask 7 covers every bit: 0x1 for the view model, 0x2 for field 359 and 0x4 for a full
        // refresh. Without a view model the title stays null.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                // Picks a random style name for the title.
                if (AiStyleViewModel.styles == null || AiStyleViewModel.styles.isEmpty()) title = "";
                else {
                    // round(random × (size − 1)) yields each index from 0 to size − 1. With 3
                    // styles the product lies in [0, 2): below 0.5 gives 0, 0.5 to 1.5 gives 1,
                    // and the rest gives 2. The middle index is therefore twice as likely as each
                    // end, and a single style always gives index 0.
                    int index = (int) Math.round(Math.random() * (AiStyleViewModel.styles.size() - 1));
                    // The list holds the styles the server sent (StyleCallback); the title is a name.
                    title = ((AIStyleEntity) AiStyleViewModel.styles.get(index)).getContent();
                }
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            TextBindingAdapters.setText(titleText, title);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns the full-refresh bit 0x4, which lies in mask 7, so the next b() sets the
            // title.
            dirtyFlags = 4;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only local field id 0 is handled, matching the u(0, ...) call in s().
        switch (localFieldId) {
            case 0: {
                return onFieldChangeViewModel((AiStyleViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeViewModel(AiStyleViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is ignored, and any other type throws ClassCastException.
        AiStyleViewModel viewModel = (AiStyleViewModel) variable;
        this.u(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(0);
        n();
        return true;
    }
}
