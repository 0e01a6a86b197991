/*
 * Delivers load results to a BcsStepViewModel, handled one of two ways depending on mode. Mode 0
 * takes a PetDetail, stores it on the view model, marks the detail as loaded and requests the
 * template for that pet's species. Any other mode takes the resulting BcsTemplate and fills the
 * option list, the title array and the selection. The view model's constructor creates a mode 0
 * instance and loadBcsTemplate a mode 1 instance, so every pet result leads on to a template
 * request.
 */
package app.bcs;

import app.records.BcsTemplate;

import com.garlador.client.db.entity.PetDetail;

import java.util.ArrayList;

public final class BcsLoadCallback implements Pa.b_2 {
    public final int mode;
    public final BcsStepViewModel viewModel;

    public BcsLoadCallback(BcsStepViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                PetDetail petDetail = (PetDetail) obj;
                BcsStepViewModel bcsStepViewModel = this.viewModel;
                bcsStepViewModel.setPet(petDetail);
                bcsStepViewModel.detailLoaded.setValue(Boolean.TRUE);
                // Only a breedType of exactly "cat" picks the cat template; "dog", any other text
                // or null all load "BCS-DOG".
                bcsStepViewModel.loadBcsTemplate("cat".equals(petDetail.breedType) ? "BCS-CAT" : "BCS-DOG");
                return;
            default:
                BcsTemplate template = (BcsTemplate) obj;
                BcsStepViewModel bcsStepViewModel2 = this.viewModel;
                bcsStepViewModel2.bcsOptions = template;
                bcsStepViewModel2.notifyChange(96);
                bcsStepViewModel2.notifyChange(336);
                bcsStepViewModel2.notifyChange(335);
                // When the template has no options, the list, the titles and the selection keep
                // their previous values, and only the notifications above have been sent.
                if (bcsStepViewModel2.bcsOptions.options != null) {
                    ArrayList arrayList = new ArrayList();
                    int size = bcsStepViewModel2.bcsOptions.options.size();
                    bcsStepViewModel2.optionTitles = new String[size];
                    for (int i2 = 0; i2 < size; i2++) {
                        BcsTemplate.Option option = bcsStepViewModel2.bcsOptions.options.get(i2);
                        // Items and titles are built in the same loop, so optionTitles[i] names
                        // the item at position i of the submitted list.
                        arrayList.add(new BcsOptionItem(option));
                        bcsStepViewModel2.optionTitles[i2] = option.title;
                    }
                    // observers2 is created only in setOwner, so an owner must have been set
                    // before a template with options arrives.
                    bcsStepViewModel2.observers2.submitList(arrayList);
                    bcsStepViewModel2.notifyChange(19);
                    // A new template resets the choice to the first option: the default -1 becomes
                    // 0. The extra notifications go out only when the index really changed.
                    if (bcsStepViewModel2.selectedIndex != 0) {
                        bcsStepViewModel2.selectedIndex = 0;
                        bcsStepViewModel2.notifyChange(296);
                        bcsStepViewModel2.notifyChange(279);
                        bcsStepViewModel2.notifyChange(278);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
