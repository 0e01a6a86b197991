/*
 * Binds a pet-selection list to an action button and to a text view that shows select-all state.
 * The constructor disables the button, registers the panel as the PetSelectionFragment's listener
 * and sets emptyText's click handler. Each selection change enables the button when something is
 * chosen. In single-select mode the button is clicked at once; in multi-select mode the emptyText
 * label and colour follow whether every item is selected. Every viewModel use casts to
 * PetSelectionFragment, the class getViewModelClass returns.
 */
package app.breed;

import app.activity.HostActivity;
import app.paging.ui.AppConfig;
import app.paging.ui.ViewModelBinding;
import app.pets.PetItem;
import app.pets.PetSelectionFragment;
import app.pets.SelectionListener;
import app.share.DialogClickListener;
import app.ui.binding.ContentListBinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class CheckboxPanel extends ViewModelBinding implements SelectionListener {
    public CheckboxPanel(HostActivity hostActivity) {
        super(hostActivity, null);
        ((ContentListBinding) this.binding).actionButton.setEnabled(false);
        ((PetSelectionFragment) this.viewModel).setListener(this);
        ((ContentListBinding) this.binding).emptyText.setOnClickListener(new DialogClickListener(this, 13));
    }

    @Override
    public final int getLayoutId() {
        return 2131558601;
    }

    public final List getSelectedItems() {
        return ((PetSelectionFragment) this.viewModel).getSelectedPets();
    }

    @Override
    public final Class getViewModelClass() {
        return PetSelectionFragment.class;
    }

    /**
     * allSelected is true only when the adapter's item count equals the selection size. For
     * example, 4 items with 4 selected shows the all-selected label, and 4 with 3 does not.
     */
    @Override
    public final void onItemSelected(PetItem petItem, View view) {
        List selectedPets = ((PetSelectionFragment) this.viewModel).getSelectedPets();
        boolean allSelected = false;
        ((ContentListBinding) this.binding).actionButton.setEnabled(!selectedPets.isEmpty());
        // setSelectionMode sets this flag from singleSelect, so in single-select mode each pick is
        // submitted by clicking the action button.
        if (this.selectAllEnabled) {
            ((ContentListBinding) this.binding).actionButton.performClick();
        } else {
            if (((PetSelectionFragment) this.viewModel).adapter.getItemCount() == selectedPets.size()) {
                allSelected = true;
            }
            updateSelectButton(allSelected);
        }
    }

    public boolean selectAllEnabled = false;

    /**
     * A null id is ignored. Otherwise the id goes into a one-element list and is applied exactly
     * like setSelectedIds.
     */
    public final void selectId(Long petId) {
        if (petId == null) {
            return;
        }
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(petId);
        setSelectedIds(arrayList);
    }

    /**
     * A null list also shows the all-selected label and passes null to setSelectAll. In every case
     * the button ends enabled, even for an empty list.
     */
    public final void setSelectedIds(List list) {
        ((PetSelectionFragment) this.viewModel).setSelectedIds(list);
        if (list == null) {
            updateSelectButton(true);
            ((PetSelectionFragment) this.viewModel).setSelectAll(null);
        }
        ((ContentListBinding) this.binding).actionButton.setEnabled(true);
    }

    public final void updateSelectButton(boolean allSelected) {
        // With no live activity the method returns early, so allSelected keeps its previous value
        // and the label is unchanged.
        HostActivity hostActivity = (HostActivity) this.activityRef.get();
        if (hostActivity == null) {
            return;
        }
        if (allSelected) {
            this.allSelected = true;
            ((ContentListBinding) this.binding).emptyText.setText(2132017281);
            ((ContentListBinding) this.binding).emptyText.setTextColor(hostActivity.getResources().getColor(2131099709));
            return;
        }
        this.allSelected = false;
        ((ContentListBinding) this.binding).emptyText.setText(2132017340);
        ((ContentListBinding) this.binding).emptyText.setTextColor(AppConfig.pendingCount);
    }

    public final void clearSelection() {
        ((PetSelectionFragment) this.viewModel).setSelectAll(false);
    }

    /**
     * Starts true and is rewritten each time updateSelectButton runs with a live activity.
     */
    public boolean allSelected = true;

    /**
     * Single-select hides emptyText and container (8 is View.GONE), and multi-select shows both
     * (0 is View.VISIBLE).
     */
    public final void setSelectionMode(boolean singleSelect) {
        this.selectAllEnabled = singleSelect;
        ((PetSelectionFragment) this.viewModel).singleSelect = singleSelect;
        int visibility = View.GONE;
        ((ContentListBinding) this.binding).emptyText.setVisibility(singleSelect ? View.GONE : View.VISIBLE);
        View view = ((ContentListBinding) this.binding).container;
        if (!singleSelect) {
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
    }
}
