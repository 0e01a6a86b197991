/*
 * Bindable model for one moment's image tile, holding the detail and the listener its actions go
 * to.
 */
package app.moments.internal;

import app.util3.AndroidUtils;

import app.paging.ui.AppConfig;
import app.paging.ui.ObservableViewModel;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;

public final class MomentImageViewModel extends ObservableViewModel {
    public final MomentDetail detail;
    public final MomentActionListener listener;

    public MomentImageViewModel(MomentDetail momentDetail, MomentActionListener momentActionListener) {
        this.detail = momentDetail;
        this.listener = momentActionListener;
    }

    /**
     * Paths that already contain AndroidUtils.text plus "/Moments/" are returned unchanged. Any
     * other path gets the base URL prefix and a "_w150" suffix.
     */
    public final String getThumbnailUrl() {
        MomentEntity momentEntity = this.detail;
        if (momentEntity.getImage().contains(AndroidUtils.text + "/Moments/")) {
            return momentEntity.getImage();
        }
        return AppConfig.baseUrl + momentEntity.getImage() + "_w150";
    }
}
