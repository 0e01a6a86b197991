package callbacks;

import app.gartavio.PetWalkDetailViewModel;
import walk.WalkStatsResponse;

import io.reactivex.functions.Consumer;

/**
 * Success handler of a request made for a view model, its owner. Kind 12 receives a pet's walk
 * ranking details: they replace the owner's walkParams and the whole screen is bound again.
 */
public final class OwnerCallback implements Consumer {
    public final Object owner;
    public final int kind;

    public OwnerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object data) {
        PetWalkDetailViewModel viewModel = (PetWalkDetailViewModel) owner;
        viewModel.walkParams = (WalkStatsResponse) data;
        viewModel.notifyChange(0);
    }
}
