package board;

import adapter.SelectionAdapter;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.PetDetailItemProvider;
import app.paging.ui.PagedViewModel;

/**
 * The message board picker of the tag page: lists the stored message boards (MessageBoards table)
 * with single selection.
 */
public class MessageBoardViewModel extends SelectionAdapter {
    /**
     * The selection signal under the name the tag page observes: true after a click changes the
     * selection.
     */
    public final MutableLiveData boardData = selectedLiveData;

    @Override
    public final PagedViewModel createState() {
        return new PetDetailItemProvider(this, this, 11);
    }

    /** The chosen message board, or null when nothing is selected. */
    public final Object getEntity() {
        return getSelected();
    }
}
