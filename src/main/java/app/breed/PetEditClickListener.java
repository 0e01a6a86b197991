/*
 * A list row that opens the matching web edit page for whatever object it was built with. The
 * constructor resolves the title resource and leaves the subtitle null. onClick picks the page by
 * the target's runtime type and passes the object as JSON under the "params" key.
 */
package app.breed;

import app.dateformat.GsonHelper;
import app.repository.DietRepositoryHolder;
import app.repository.GroomingRepositoryHolder;
import app.util3.WebNavigator;

import android.view.View;

import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.PetDetail;

public final class PetEditClickListener extends ListItem {
    public final Integer viewType;
    public final Object target;
    public boolean ready;

    public PetEditClickListener(int title, int viewType, Object target) {
        super(title, null);
        ready = false;
        this.viewType = viewType;
        this.target = target;
        ready = true;
    }

    @Override
    public final int getViewType() {
        // This row kind always uses 1, next to 0 for plain rows and 2 for section rows.
        return 1;
    }

    public void onClick(View v) {
        // Only the five listed types open a page; any other target, including null, makes a click
        // do nothing.
        if (target instanceof PetDetail) {
            PetDetail pet = (PetDetail) target;
            WebNavigator.openWithParams("https://www.petapp.example/app/pet/edit", "params", GsonHelper.gson.toJson(pet), v);
        }
        else if (target instanceof HealthEntity) {
            HealthEntity healthEntity = (HealthEntity) target;
            WebNavigator.openWithParams("https://www.petapp.example/app/pet/edit/health", "params", GsonHelper.gson.toJson(healthEntity), v);
        }
        else if (target instanceof DietRepositoryHolder) {
            DietRepositoryHolder dietHolder = (DietRepositoryHolder) target;
            WebNavigator.openWithParams("https://www.petapp.example/app/pet/edit/diet", "params", GsonHelper.gson.toJson(dietHolder), v);
        }
        else if (target instanceof BehaviorEntity) {
            BehaviorEntity behavior = (BehaviorEntity) target;
            WebNavigator.openWithParams("https://www.petapp.example/app/pet/edit/behavior", "params", GsonHelper.gson.toJson(behavior), v);
        }
        else if (target instanceof GroomingRepositoryHolder) {
            GroomingRepositoryHolder grooming = (GroomingRepositoryHolder) target;
            WebNavigator.openWithParams("https://www.petapp.example/app/pet/edit/grooming", "params", GsonHelper.gson.toJson(grooming), v);
        }
    }
}
