/*
 * Supplies the display label for a selectable list row whose wrapped value can be one of many
 * types. The integer kind given at construction decides which type the value is cast to and which
 * accessor yields the text, so one row class can serve lists of many different value types.
 */
package app.dispatch;

import app.util3.AndroidUtils;

import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.CareServicesEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import com.garlador.client.db.entity.ReportReasonEntity;
import com.garlador.client.db.entity.VaccineTypeEntity;

import app.model2.ValueHolder;
import app.paging.ui.ItemClickListener;
import app.paging.ui.SelectableItem;

import walk.WalkTargetOption;
import app.format.PetNameFormatter;
import app.reminder2.RepeatInterval;
import app.address.RegionViewModel;

// Selectable list entry whose label is read according to the item kind.
public final class ListTitleItem extends SelectableItem {
    /**
     * Fixed for the row's life. It must match the runtime type of the wrapped value, otherwise
     * getLabel throws ClassCastException.
     */
    public final int kind;

    public ListTitleItem(ValueHolder item, ItemClickListener onClickListener, int kind) {
        super(item, onClickListener);
        this.kind = kind;
    }

    @Override
    public final String getLabel() {
        String label;
        // Kinds 0 to 11 each name one type, and anything else, negatives included, falls to the
        // region case and reads its name field. For example, kind 6 with a LifeProductEntity
        // yields its product name, while kind 9 resolves the interval's labelRes string resource
        // instead of reading stored text.
        switch (kind) {
            case 0:
                label = ((WalkTargetOption) item).getLabel();
                break;
            case 1:
                label = ((BrandEntity) item).getContent();
                break;
            case 2:
                label = ((CareServicesEntity) item).getContent();
                break;
            case 3:
                label = ((DewormingTypeEntity) item).getContent();
                break;
            case 4:
                label = ((PhysicalExamTypeEntity) item).getContent();
                break;
            case 5:
                label = ((VaccineTypeEntity) item).getContent();
                break;
            case 6:
                label = ((LifeProductEntity) item).getProductName();
                break;
            case 7:
                label = ((FixedDictImp) item).getContentString();
                break;
            case 8:
                label = ((ReportReasonEntity) item).getContent();
                break;
            case 9:
                label = AndroidUtils.getString(((RepeatInterval) item).labelRes);
                break;
            case 10:
                label = ((MsgBoardEntity) item).getContent();
                break;
            case 11:
                label = ((PetNameFormatter) item).format();
                break;
            default:
                label = ((RegionViewModel) item).name;
        }
        return label;
    }
}
