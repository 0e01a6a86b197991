package app.breed;

import app.paging.ui.BaseItemAdapter;

import listing.ListOwner;

/**
 * Item adapter that returns one fixed layout for every view type.
 */
public final class BreedLayoutProvider extends BaseItemAdapter {

    public BreedLayoutProvider(ListOwner owner) {
        super(owner);
    }

    @Override
    public final int getLayoutRes(int viewType) {
        return 2131558729;
    }
}
