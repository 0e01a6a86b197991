// The app's paging item mapper (mode 2, family list): each family row is passed on as the entity
// the family adapter builds its item from; a row without a name gets an empty one so binding never
// sees null.
package app.mapping;

import com.garlador.client.db.entity.FamilyEntity;

import app.family.FamilyListViewModel;
import lambdas.Lambda1;

public final class ItemMapper implements Lambda1 {
    public final FamilyListViewModel viewModel;
    public final int mode;

    public ItemMapper(FamilyListViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object item) {
        FamilyEntity family = (FamilyEntity) item;
        if (family.getFamilyName() == null) {
            family.setFamilyName("");
        }
        return family;
    }
}
