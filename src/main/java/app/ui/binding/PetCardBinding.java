/*
 * Binds a team card's image to the large icon URL of the view model's myTeam entry. Changes are
 * tracked in dirtyFlags: setVariable and field id 0 set value 1, field id 325 sets value 2, and
 * invalidateAll sets value 4. executeBindings takes and clears the flags under the object's lock,
 * then reloads the image when any of those bits was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.widget.text.StrokeTextView;

import app.databinding.DataBindingComponent;
import app.garlador.ui.ObtaRioViewModel;
import app.view.ViewBindings;
import app.obtario.ObtaRioActivity;

/** 队伍卡片图像区绑定。 */
public final class PetCardBinding extends StrokeImageBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.text_breed, 2);
        viewIdMap.put(R.id.indicator_multi, 3);
        viewIdMap.put(R.id.button_report, 4);
        viewIdMap.put(R.id.slot_mine_sync, 5);
        viewIdMap.put(R.id.slot_mine_sync_indicator, 6);
        viewIdMap.put(R.id.space, 7);
    }

    public PetCardBinding(DataBindingComponent c, View root,
            StrokeTextView textStroke, ShapeableImageView imageAvatar) {
        super(c, root, textStroke, imageAvatar);
    }

    @Override
    public final void executeBindings() {
        final long pDirty;
        // Copying and clearing the flags inside one lock keeps a change flagged during binding for
        // the next pass instead of losing it.
        synchronized (this) {
            pDirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ObtaRioViewModel vm = this.viewModel;
        String mStringMyTeamLargeIconUrl = null;
        // Mask 7 covers values 1, 2 and 4, so any recorded change qualifies; for example,
        // invalidateAll leaves 4, and 4 & 7 = 4 is non-zero. A null view model or null myTeam
        // leaves the URL null, and that null is still passed to the loader.
        if ((pDirty & 7) != 0) {
            if (vm != null) {
                final ObtaRioActivity.TeamItem myTeamItem = vm.myTeam;
                if (myTeamItem != null) {
                    mStringMyTeamLargeIconUrl = myTeamItem.getLargeIconUrl();
                }
            }
        }
        if ((pDirty & 7) != 0) {
            ViewBindings.loadTransformedImage(this.imageView, mStringMyTeamLargeIconUrl, null, null, null, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing earlier bits; nothing is lost because 4 alone
            // still passes the mask 7 check.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local id 0 is handled, which is the id setVariable registers the view model under;
        // returning true reports that the change was recorded.
        switch (localFieldId) {
            case 0:
                {
                    ObtaRioViewModel changedViewModel = (ObtaRioViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0b1L;
                        }
                        return true;
                    } else if (fieldId == 325) {
                        synchronized (this) {
                            dirtyFlags |= 0b10L;
                        }
                        return true;
                    }
                    return false;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variableId is handled as the view model; a non-ObtaRioViewModel value throws
        // ClassCastException.
        ObtaRioViewModel viewModelCard =
                (ObtaRioViewModel)
                        ((ObtaRioViewModel) variable);
        updateRegistration(0, viewModelCard);
        this.viewModel = viewModelCard;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }
}
