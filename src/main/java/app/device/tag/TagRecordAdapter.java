/*
 * Paging adapter for a tag's scan records. It builds one TagRecordItem per record and keeps each
 * by history id so the detail view model can change selection across rows.
 */
package app.device.tag;

import com.garlador.client.db.entity.TagRecordEntity;

import java.util.HashMap;

import factories.DatabaseFactory;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;

public final class TagRecordAdapter extends PagingBindingAdapter {
    public final TagDetailViewModel owner;
    /**
     * A later item with the same history id replaces the earlier entry.
     */
    public final HashMap itemsById = new HashMap();
    /**
     * Read when each item is created, so a change affects only rows created afterwards.
     */
    public String imageUrl;

    public TagRecordAdapter(String previewUrl, TagDetailViewModel viewModel) {
        super(new DatabaseFactory(6));
        this.owner = viewModel;
        this.imageUrl = previewUrl;
    }

    @Override
    public final ObservableViewModel createItemViewModel(int position, Object data) {
        TagRecordEntity item = (TagRecordEntity) data;
        TagRecordItem viewModel = new TagRecordItem(this.imageUrl, item, owner);
        itemsById.put(Long.valueOf(item.getHistoryId()), viewModel);
        return viewModel;
    }

    @Override
    public final int getLayoutId(int position) {
        return 2131558784;
    }
}
