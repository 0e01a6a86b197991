/*
 * Selection adapter acting as a PagedSource whose emptiness is a plain flag rather than a check of
 * loaded rows. Its paging state is a PetDetailItemProvider built with 14, it has no footer, and
 * its empty-state holder starts at FALSE.
 */
package app.fragment;

import androidx.recyclerview.widget.RecyclerView;
import adapter.SelectionAdapter;
import androidx.lifecycle.F_2;
import app.dialog2.PagedSource;
import app.address.RegionViewModel;
import app.dispatch.PetDetailItemProvider;
import app.paging.ui.PagedViewModel;
import app.pets2.UserRepository;
public class ListSheet extends SelectionAdapter implements PagedSource {
    public UserRepository viewModel;
    public RegionViewModel parentItem;
    public String title;
    /**
     * isEmpty returns this flag as is; nothing here changes it, so the owner must keep it current.
     */
    public boolean empty = false;
    public final F_2 emptyState = new F_2(Boolean.FALSE);

    @Override
    public final PagedViewModel createState() {
        return new PetDetailItemProvider(this, this, 14);
    }

    @Override
    public final boolean isEmpty() {
        return empty;
    }

    @Override
    public final F_2 getEmptyState() {
        return emptyState;
    }

    @Override
    public final RecyclerView.Adapter getFooter() {
        return null;
    }
}
