package app.detail;

import android.view.View;

import app.paging.ui.ItemClickListener;
import app.paging.ui.ObservableViewModel;

/**
 * A pet tag under a post (value is the PostPetTagsEntity); a click hands the tag to the listener.
 */
public class PetTagClickHandler extends ObservableViewModel {
    public final ItemClickListener listener;
    public final Object value;

    public PetTagClickHandler(ItemClickListener listener, Object value) {
        this.listener = listener;
        this.value = value;
    }

    public void onActionClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, value, this);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PetTagClickHandler && value.equals(((PetTagClickHandler) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
