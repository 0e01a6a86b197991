/*
 * Feeds results into the records screen's FooterView, with mode choosing the kind of result. Mode
 * 0 sets the pet and limits the pet selector to that one pet. Mode 1 recomputes weightChange from
 * a page of records and redraws the chart. Mode 2 hands off to FooterView.onRecordsSynced. Any
 * other mode passes paging data to the weight adapter.
 */
package app.bcs;

import androidx.paging.PagingData;
import androidx.lifecycle.LifecycleOwner;

import app.dateformat.UnitConverter;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.Arrays;
import java.util.List;

public final class WeightLoadCallback implements Pa.b_2 {
    public final int mode;
    public final FooterView viewModel;

    public WeightLoadCallback(FooterView footerView, int i2) {
        this.mode = i2;
        this.viewModel = footerView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                PetDetail petDetail = (PetDetail) obj;
                FooterView footerView = this.viewModel;
                footerView.setPet(petDetail);
                // setPet runs first, so footerView.pet already holds the new pet when its id is
                // read here.
                footerView.petSelector.setSelectedIds(Arrays.asList(footerView.pet.getPetId()));
                footerView.petSelector.refresh();
                return;
            case 1:
                ResponseDataV2.DataV2 dataV2 = (ResponseDataV2.DataV2) obj;
                FooterView footerView2 = this.viewModel;
                List list = dataV2.getList();
                // A null list, or fewer than two records, resets the change to 0.
                if (list != null && list.size() > 1) {
                    // Example: first record 5.2 kg and second 4.8 kg after conversion give a
                    // change of about 0.4; the result is always the first entry minus the second.
                    float weightChange = UnitConverter.convertKgFromInputUnit(((WeightRecordEntity) list.get(0)).getWeight()) - UnitConverter.convertKgFromInputUnit(((WeightRecordEntity) list.get(1)).getWeight());
                    // The float comparison is exact, so any difference, however small, is stored
                    // and notified.
                    if (footerView2.weightChange != weightChange) {
                        footerView2.weightChange = weightChange;
                        footerView2.notifyChange(374);
                    }
                } else if (footerView2.weightChange != 0.0f) {
                    footerView2.weightChange = 0.0f;
                    footerView2.notifyChange(374);
                }
                // The chart is redrawn even when weightChange stays the same.
                footerView2.updateChart();
                return;
            case 2:
                ResponseDataV2.DataV2 dataV22 = (ResponseDataV2.DataV2) obj;
                FooterView.onRecordsSynced(this.viewModel);
                return;
            default:
                PagingData pagingData = (PagingData) obj;
                FooterView footerView4 = this.viewModel;
                LifecycleOwner owner = footerView4.getLifecycleOwner();
                // Without a lifecycle owner, this paging data is not passed to the adapter.
                if (owner != null) {
                    footerView4.getWeightAdapter().G(owner.getLifecycle(), pagingData);
                    return;
                }
                return;
        }
    }
}
