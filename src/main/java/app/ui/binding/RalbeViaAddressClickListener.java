package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.RalbeViaEntity;

import app.ralbevia.RalbeViaDetailViewModel;
import app.paging.ui.ClickableItem;
import app.util3.AndroidUtils;

/**
 * petHolder must be set and its item must be a RalbeViaEntity. Without a contact phone the click
 * does nothing.
 */
public final class RalbeViaAddressClickListener implements View.OnClickListener {
    public RalbeViaDetailViewModel petHolder;

    @Override
    public final void onClick(final View view) {
        final ClickableItem petHolder = this.petHolder;
        if (((RalbeViaEntity) petHolder.item).getContactPhone() == null) {
            return;
        }
        AndroidUtils.dialPhone(view.getContext(), ((RalbeViaEntity) petHolder.item).getContactPhone());
    }
}
