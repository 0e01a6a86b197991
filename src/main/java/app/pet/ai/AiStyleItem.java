package app.pet.ai;

import android.view.View;

import com.garlador.client.libmeitu.db.entity.AIStyleEntity;

import app.paging.ui.AppConfig;
import app.paging.ui.ItemClickListener;
import app.paging.ui.ObservableViewModel;

/**
 * One AI photo style in the style strip (value); id -198 is the "original image" entry. A click
 * hands the style to the listener (the style screen), which moves the selection.
 */
public final class AiStyleItem extends ObservableViewModel {
    public final AIStyleEntity value;
    public final ItemClickListener listener;
    public boolean selected;

    public AiStyleItem(AIStyleEntity value, ItemClickListener listener) {
        this.value = value;
        this.listener = listener;
    }

    public int getId() {
        return value.getId();
    }

    public int getStyleId() {
        return value.getId();
    }

    public String getImageUrl() {
        return value.getIcon() == null ? null : AppConfig.baseUrl + value.getIcon();
    }

    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(0);
        }
    }

    public void handleClick(View view) {
        if (listener != null) {
            listener.onItemClick(view, value, this);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AiStyleItem && ((AiStyleItem) other).getId() == getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }
}
