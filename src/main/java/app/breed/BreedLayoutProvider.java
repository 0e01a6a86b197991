/*
 * Item adapter that returns the same single layout resource for every view type, whatever viewType
 * holds.
 */
package app.breed;

import app.paging.ui.BaseItemAdapter;

import O0.c_2;

public final class BreedLayoutProvider extends BaseItemAdapter {

    public BreedLayoutProvider(c_2 owner) {
        super(owner);
    }

    @Override
    public final int getLayoutRes(int viewType) {
        return 2131558729;
    }
}
