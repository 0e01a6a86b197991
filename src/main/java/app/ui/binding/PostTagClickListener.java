/*
 * Click handler for a selectable post tag that toggles its selection, clears the previously
 * selected tag, and records the choice on the owning share view model.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PostTagEntity;

import app.sydavan.AiPhotoShareViewModel;
import app.sydavan.SelectablePostTag;

public final class PostTagClickListener implements View.OnClickListener {

    public SelectablePostTag host;

    @Override
    public void onClick(View v) {
        SelectablePostTag selectableTag = this.host;
        AiPhotoShareViewModel presenter = selectableTag.owner;
        // A tag without an owner ignores clicks.
        if (presenter == null) {
            return;
        }
        PostTagEntity tag = (PostTagEntity) selectableTag.item;

        // Deselecting the previous item first keeps at most one tag selected. Re-clicking the
        // current tag clears it here and then toggles it back on, so it stays selected.
        SelectablePostTag oldSelected = presenter.tagItem;
        if (oldSelected != null) {
            if (oldSelected.selected) {
                oldSelected.selected = false;
                oldSelected.notifyChange(295);
            }
        }

        boolean selected = selectableTag.selected;
        selected = !selected;
        if (selectableTag.selected != selected) {
            selectableTag.selected = selected;
            selectableTag.notifyChange(295);
        }

        // postTag mirrors the final selection state of the clicked tag.
        if (selectableTag.selected) {
            presenter.postTag = tag;
        } else {
            presenter.postTag = null;
        }

        presenter.tagItem = selectableTag;
    }
}
