/*
 * Dialog that lays breed results out in wrapping rows, links itself weakly into its breed list
 * view model, and resets selection state whenever a search runs. The content layout starts hidden,
 * and the input field gets a text watcher bound to this presenter.
 */
package app.breed;

import android.view.View;

import app.ui.binding.EditFormBinding3;
import app.ui.support.FieldTextWatcher;
import app.dialog2.ExpandableDialog;
import app.paging.ui.DataBindingActivity;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.lang.ref.WeakReference;

public final class BreedSearchPresenter extends ExpandableDialog implements Selectable {

    public BreedSearchPresenter(DataBindingActivity context) {
        super(context, null);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        // In Flexbox terms, direction 0 is ROW, justify 0 is FLEX_START and wrap 1 is WRAP, so
        // items flow left to right and break onto new lines.
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        layoutManager.setFlexWrap(1);
        ((EditFormBinding3) this.binding).secondaryList.setLayoutManager(layoutManager);

        ((BreedListViewModel) this.viewModel).adapterRef = new WeakReference<>(this);
        ((EditFormBinding3) this.binding).contentLayout.setVisibility(View.GONE);
        ((EditFormBinding3) this.binding).inputField.addTextChangedListener(new FieldTextWatcher(this, 2));
    }

    @Override
    public final Class getViewModelClass() {
        return BreedListViewModel.class;
    }


    public final void search(String keyword) {
        BreedListViewModel viewModel = (BreedListViewModel) this.viewModel;

        // A new keyword drops the previous selection.
        if (viewModel.keyword == null || !viewModel.keyword.equals(keyword)) {
            viewModel.selectedBreed = null;
            viewModel.keyword = keyword;
        }
        // Unlike selectedBreed, the id is cleared on every call, so even a repeated keyword leaves
        // submit disabled.
        viewModel.setSelectedBreedId(null);
        ((EditFormBinding3) this.binding).submitButton.setEnabled(false);
    }
}
