/*
 * Loads records for the records screen's FooterView: weight records in mode 0, BCS records in any
 * other mode. Each call reads the records of the view model's pet from its startTime up to the
 * current time. It stores the full list back on the view model, notifies bound views and returns
 * the same records wrapped as list items. The pet and startTime must be set before a load; a
 * missing pet yields an empty list.
 */
package app.bcs;

import app.db.query.ResourceHolder;
import app.db.query.RecordListQuery;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;

import app.paging.ui.ItemClickListener;
import app.paging.ui.PagedViewModel;

import app.records.HealthRecordRepository;

import java.util.ArrayList;
import java.util.List;

public final class RecordListLoader extends PagedViewModel {
    public final int mode;
    public final FooterView viewModel;

    public RecordListLoader(FooterView footerView, int i2) {
        this.mode = i2;
        this.viewModel = footerView;
    }

    @Override
    public final List fetchItems(ItemClickListener itemClickListener) {
        // Until the pet is known there is nothing to read.
        if (this.viewModel.pet == null) {
            return new ArrayList();
        }
        switch (this.mode) {
            case 0:
                HealthRecordRepository.getInstance();
                FooterView footerView = this.viewModel;
                long petId = footerView.pet.getPetId();
                long rangeStart = footerView.startTime;
                // The end of the range is taken fresh on each call, so a reload also includes
                // records added since the previous one.
                long currentTimeMillis = System.currentTimeMillis();
                ResourceHolder recordDao = AppDatabase.getInstance().weightDao();
                // The last argument matches the loader mode: 0 here and 1 in the BCS branch.
                RecordListQuery query = new RecordListQuery(petId, rangeStart, currentTimeMillis, 0);
                // Room's DBUtil.performBlocking runs the read-only query outside a transaction and
                // blocks the calling thread until the rows are returned.
                footerView.weightRecords = (List) DBUtil.performBlocking((AppDatabase_Impl) recordDao.primary, true, false, query);
                // The list is stored and announced before it is wrapped, so any reader of
                // weightRecords sees the same rows as the returned items.
                footerView.notifyChange(373);
                ArrayList arrayList = new ArrayList(footerView.weightRecords.size());
                for (WeightRecordEntity weightRecordEntity : (List<WeightRecordEntity>) footerView.weightRecords) {
                    arrayList.add(new WeightRecordItem(weightRecordEntity));
                }
                return arrayList;
            default:
                HealthRecordRepository.getInstance();
                FooterView footerView2 = this.viewModel;
                long petId2 = footerView2.pet.getPetId();
                long rangeStart2 = footerView2.startTime;
                long currentTimeMillis2 = System.currentTimeMillis();
                ResourceHolder recordDao2 = AppDatabase.getInstance().weightDao();
                RecordListQuery query2 = new RecordListQuery(petId2, rangeStart2, currentTimeMillis2, 1);
                // Same flow for BCS rows: stored in bcsRecords and announced before wrapping, so
                // readers of that field match the returned items.
                footerView2.bcsRecords = (List) DBUtil.performBlocking((AppDatabase_Impl) recordDao2.primary, true, false, query2);
                footerView2.notifyChange(18);
                ArrayList arrayList2 = new ArrayList(footerView2.bcsRecords.size());
                for (BCSRecordEntity bCSRecordEntity : (List<BCSRecordEntity>) footerView2.bcsRecords) {
                    arrayList2.add(new BcsRecordItem(bCSRecordEntity));
                }
                return arrayList2;
        }
    }
}
