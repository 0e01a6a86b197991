/*
 * Bindable wrapper for one moment that holds only its image time formatted as month and day,
 * computed once when constructed.
 */
package app.moments.internal;

import com.garlador.client.db.entity.MomentEntity;

import app.dateformat.DateFormats;

import app.paging.ui.ObservableViewModel;

public final class MomentEntityViewModel extends ObservableViewModel {
    public final String displayDate;

    public MomentEntityViewModel(MomentEntity momentEntity) {
        this.displayDate = DateFormats.formatMonthDay(momentEntity.getTimeImage());
    }
}
