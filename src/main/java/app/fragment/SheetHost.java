/*
 * Selection adapter whose paging state is a PetDetailItemProvider built with this object as both
 * arguments and the value 13.
 */
package app.fragment;

import adapter.SelectionAdapter;
import app.dispatch.PetDetailItemProvider;
import app.paging.ui.PagedViewModel;
import app.pets2.UserRepository;

public class SheetHost extends SelectionAdapter {
    public UserRepository viewModel;

    public SheetHost() {
        super();
    }

    @Override
    public final PagedViewModel createState() {
        return new PetDetailItemProvider(this, this, 13);
    }
}
