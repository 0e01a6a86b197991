/*
 * Forwards each click's view to onSave of the FamilyMemberViewModel held in target.
 */
package app.ui.binding;

import android.view.View;

import app.family.FamilyMemberViewModel;

public final class SaveClickListener12 implements View.OnClickListener {
    public FamilyMemberViewModel target;

    @Override
    public void onClick(View view) {
        this.target.onSave(view);
    }
}
