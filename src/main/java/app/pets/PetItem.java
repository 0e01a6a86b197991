/*
 * Row view model for one pet. It holds the row's selected flag, builds its thumbnail URL and
 * reports taps to a SelectionListener.
 */
package app.pets;

import android.view.View;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

import com.garlador.client.db.entity.PetEntity;

public final class PetItem extends ObservableViewModel {

    // 数据源
    public final PetEntity pet;
    // 选中状态
    public boolean selected;
    // 选中监听器
    public final SelectionListener listener;

    public PetItem(PetEntity pet, SelectionListener listener) {
        this.selected = false;
        this.pet = pet;
        this.listener = listener;
    }

    /**
     * A profile path p/1 gives baseUrl + p/1_150x150; a pet with no profile path gives null.
     */
    public final String getImageUrl() {
        return pet.getProfileUrl() != null ? AppConfig.baseUrl + pet.getProfileUrl() + "_150x150" : null;
    }

    // 标记为选中状态
    public final void setSelected(boolean selected) {
        // Only a real change fires notifyChange, so bound views update once per flip; assigning
        // the field directly, as the row mapper does, fires nothing.
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(295);
        }
    }

    // 选中事件处理
    public void onSelected(View view) {
        // With a null listener a tap does nothing.
        if (listener != null)
            listener.onItemSelected(this, view);
    }

}
