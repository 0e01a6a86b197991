/*
 * Forwards clicks to target.onSelected; target must be assigned before the first click.
 */
package app.ui.listener;

import android.view.View;

import app.pets.PetItem;

// 点击时通知目标被选中
public final class SelectionClickListener implements View.OnClickListener {
    public PetItem target;

    @Override
    public void onClick(View view) {
        target.onSelected(view);
    }
}
