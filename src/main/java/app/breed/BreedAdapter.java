/*
 * Builds one selectable item holder per breed row in a paged list, marking the holder whose breed
 * id matches the view model's selected id and indexing every created holder by breed id.
 */
package app.breed;

import com.garlador.client.db.entity.BreedEntity;

import app.dispatch.DiffCallback;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.SelectableItem;

import java.util.HashMap;

public final class BreedAdapter extends PagingBindingAdapter {

    public final BreedListViewModel viewModel;
    public final HashMap<Integer, SelectableItem> holdersById = new HashMap<>();

    public BreedAdapter(BreedListViewModel viewModel) {
        super(new DiffCallback(26));
        this.viewModel = viewModel;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return 2131558751;
    }

    @Override
    public final ObservableViewModel createItemViewModel(int pos, Object o) {
        BreedEntity it = (BreedEntity) o;
        SelectableItem vm = new BreedItemHolder(it, this.viewModel);
        // A null selectedBreedId leaves every row unselected.
        boolean selected = this.viewModel.selectedBreedId != null && it.getBreedId() == this.viewModel.selectedBreedId.intValue();
        vm.setSelected(selected);
        // Creating a holder again for the same breed id replaces the earlier map entry.
        this.holdersById.put(it.getBreedId(), vm);
        return vm;
    }


}
