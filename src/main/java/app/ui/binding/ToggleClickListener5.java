package app.ui.binding;

import android.view.View;

import app.family.FamilyMemberViewModel;

public final class ToggleClickListener5
implements View.OnClickListener {
    public FamilyMemberViewModel model;

    @Override
    public void onClick(View view) {
        FamilyMemberViewModel familyMemberViewModel = this.model;
        // updateEmptyState receives the negation of selectedFlag as it reads after setSelected
        // returns.
        familyMemberViewModel.setSelected(!familyMemberViewModel.selectedFlag);
        familyMemberViewModel.updateEmptyState(!familyMemberViewModel.selectedFlag);
        boolean bl2 = familyMemberViewModel.selectedFlag;
        // notifyChange fires only when the flag differs from the last recorded value, so a
        // repeated state notifies once.
        if (familyMemberViewModel.previousSelected != bl2) {
            familyMemberViewModel.previousSelected = bl2;
            familyMemberViewModel.notifyChange(291);
        }
    }
}
