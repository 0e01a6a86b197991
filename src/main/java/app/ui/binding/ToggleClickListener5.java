/*
 * Flips a FamilyMemberViewModel's state on click through setSelectAll and setEmptyState, then
 * copies the resulting emptyVisible into hasItems.
 */
package app.ui.binding;

import android.view.View;

import app.family.FamilyMemberViewModel;

public final class ToggleClickListener5
implements View.OnClickListener {
    public FamilyMemberViewModel model;

    @Override
    public void onClick(View view) {
        FamilyMemberViewModel familyMemberViewModel = this.model;
        // setEmptyState receives the negation of emptyVisible as it reads after setSelectAll
        // returns.
        familyMemberViewModel.setSelectAll(!familyMemberViewModel.emptyVisible);
        familyMemberViewModel.setEmptyState(!familyMemberViewModel.emptyVisible);
        boolean bl2 = familyMemberViewModel.emptyVisible;
        // notifyChange(291) fires only when hasItems actually changes, so an unchanged value
        // raises no update.
        if (familyMemberViewModel.hasItems != bl2) {
            familyMemberViewModel.hasItems = bl2;
            familyMemberViewModel.notifyChange(291);
        }
    }
}
