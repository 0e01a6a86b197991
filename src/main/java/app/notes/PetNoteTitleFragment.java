/*
 * Selectable title item whose label comes from the wrapped CareTypeInfo type: types below 10 index
 * extraLabelResIds, while 10 and above share one fixed string.
 */
package app.notes;

import app.util3.AndroidUtils;
import app.model2.ValueHolder;
import app.paging.ui.ItemClickListener;
import app.paging.ui.SelectableItem;
import app.pet.CareTypeInfo;

/**
 * Care type title fragment view item.
 */
public final class PetNoteTitleFragment extends SelectableItem {

    @Override
    public final String getLabel() {
        int type = ((CareTypeInfo) item).type;
        return AndroidUtils.getString(type >= 10 ? 2132017903 : CareTypeInfo.extraLabelResIds[type]);
    }

    public PetNoteTitleFragment(ValueHolder v, ItemClickListener listener) { super(v, listener);}

}
