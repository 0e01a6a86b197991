package app.breed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Delivers the pet list of the pets screen (kind 0): the rows are kept, shown, and the empty
 * state follows the list.
 */
public final class BreedResultHandler implements Consumer {
    public final BreedViewModel viewModel;
    public final int kind;

    public BreedResultHandler(BreedViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        List list = (List) value;
        viewModel.items = new ArrayList(list);
        viewModel.refreshing = false;
        viewModel.emptyState.setValue(list.isEmpty());
        viewModel.createAdapter().submitList(viewModel.items);
    }
}
