/*
 * Lets the user edit a pet's diet as sections of removable entries. Each section has a heading, an
 * add action and one tappable row per entry, all sharing a section id from "1" to "4". The record
 * is a DietRepositoryHolder, and only its diet part is shown and saved. It is parsed from "params"
 * by EntityViewModel or, when "petId" is present, loaded and handed to TaskMapper(this, 6). Taps
 * on rows remove entries and mark the model changed. onSave sends the diet through
 * PetApi.editDiet.
 */
package app.breed;

import app.breed.ViewActionConsumer;
import handlers.TaskDispatcher;
import app.dateformat.GsonHelper;
import app.dict.picker.BrandPickerPage;
import app.dict.picker.FoodDictPage;
import garlador.callbacks.ResultHandler;
import app.repository.DictRepository;
import app.repository.DietRepositoryHolder;
import app.tasks.TaskMapper;
import app.ui.list.ActionItem;
import app.ui.list.LabelItem;
import app.ui.list.PlaceholderItem;
import app.ui.list.TappableItem;
import api.PetApi;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.List;

public class DietViewModel extends EntityViewModel {

    public FoodDictPage allergyOptions;
    public FoodDictPage supplementOptions;
    public BrandPickerPage treatOptions;
    public BrandPickerPage mealOptions;

    public DietViewModel(SavedStateHandle state) {
        super(state);
        // As in the behavior screen, petId must be numeric, and loading goes through
        // ResultHandler(13) with TaskDispatcher(25) on failure.
        String petId = state.get("petId");
        if (petId != null) {
            Wa.e_2 source = La.k.b(Long.valueOf(petId)).g(eb.f_2.b);
            ResultHandler loader = new ResultHandler(13);
            La.k single = new Wa.c_2(source, loader, 0).c(Ma.b_2.a());
            TaskMapper onLoaded = new TaskMapper(this, 6);
            TaskDispatcher onError = new TaskDispatcher(25);
            Ta.c_2 observer = new Ta.c_2(0, onLoaded, onError);
            single.e(observer);
            disposables.b(observer);
            // The early return means refreshItems is called directly only when there is no petId.
            return;
        }
        refreshItems();
    }

    @Override
    public final Class getEntityClass() {
        // The parsed params must match the holder's shape, with diet and pet inside it, not a bare
        // DietEntity.
        return DietRepositoryHolder.class;
    }

    @Override
    public final List loadItems() {
        // entity must already hold a DietRepositoryHolder with a non-null diet, since
        // getAdditional is always read.
        DietEntity entity = ((DietRepositoryHolder) this.entity).diet;
        List list = new ArrayList<>();

        list.add(new PlaceholderItem(R.string.meal));
        list.add(new ActionItem(R.string.add_food, "1", this));
        // A null or empty list yields only the heading and the add action; for example, two staple
        // products give four rows here: heading, action and two tappables.
        if (entity.getStaple() != null && !entity.getStaple().isEmpty()) {
            for (Object object : entity.getStaple()) {
                LifeProductEntity item = (LifeProductEntity) object;
                TappableItem tappable = new TappableItem(item.getDisplayName(), item, "1", this);
                list.add(tappable);
            }
        }

        list.add(new PlaceholderItem(R.string.treats));
        list.add(new ActionItem(R.string.add_product, "2", this));
        if (entity.getSnack() != null && !entity.getSnack().isEmpty()) {
            for (Object object : entity.getSnack()) {
                LifeProductEntity item = (LifeProductEntity) object;
                TappableItem tappable = new TappableItem(item.getDisplayName(), item, "2", this);
                list.add(tappable);
            }
        }

        list.add(new PlaceholderItem(R.string.food_allergies));
        list.add(new ActionItem(R.string.add_allergy, "3", this));
        if (entity.getFavorite() != null && !entity.getFavorite().isEmpty()) {
            for (Object object : entity.getFavorite()) {
                FixedDictImp item = (FixedDictImp) object;
                TappableItem tappable = new TappableItem(item.getContentString(), item, "3", this);
                list.add(tappable);
            }
        }

        list.add(new PlaceholderItem(R.string.supplements));
        list.add(new ActionItem(R.string.add_supplement, "4", this));
        if (entity.getDisgusting() != null && !entity.getDisgusting().isEmpty()) {
            for (Object object : entity.getDisgusting()) {
                FixedDictImp item = (FixedDictImp) object;
                TappableItem tappable = new TappableItem(item.getContentString(), item, "4", this);
                list.add(tappable);
            }
        }


        list.add(new PlaceholderItem(R.string.notes));
        list.add(new LabelItem(R.string.diet_hint, entity.getAdditional(), this));

        return list;
    }

    @Override
    public final void handleClick(View view, String id, Object meta) {
        // Tapping an entry removes it. ActionItem taps match neither branch, so they go straight
        // to super.handleClick without marking the model changed.
        if (meta instanceof TappableItem) {
            TappableItem item = (TappableItem) meta;
            DietEntity entity = ((DietRepositoryHolder) this.entity).diet;
            switch (id) {
                case "1":
                    // remove(Object) drops only the first element equal to meta, so a list holding
                    // the same product twice needs two taps to clear it.
                    entity.getStaple().remove((LifeProductEntity) item.meta);
                    break;
                case "2":
                    entity.getSnack().remove((LifeProductEntity) item.meta);
                    break;
                case "3":
                    entity.getFavorite().remove((FixedDictImp) item.meta);
                    break;
                case "4":
                    entity.getDisgusting().remove((FixedDictImp) item.meta);
                    break;
            }
            setChanged(true);
        } else if (meta instanceof LabelItem) {
            DietEntity entity = ((DietRepositoryHolder) this.entity).diet;
            // The id argument holds the notes text, which replaces additional.
            entity.setAdditional(id);
            setChanged(true);
        }

        // Runs for every click, including add actions, after any removal.
        super.handleClick(view, id, meta);
    }

    @Override
    public final void onItemClick(View view, Object holder, Object item) {
        handleClick(view, (String) holder, item);
    }

    public final Integer getSpeciesCode() {
        // Maps pet.breedType to a code: "cat" gives 2, "dog" gives 1, and anything else, including
        // null, gives 99.
        String petType = ((DietRepositoryHolder) entity).pet.breedType;
        Integer speciesCode = "cat".equals(petType) ? (Integer) 2 : ("dog".equals(petType) ? (Integer) 1 : (Integer) 99);
        return speciesCode;
    }

    @Override
    public void onSave(View view) {
        // Disabled first, so a second tap cannot start another request until the view is enabled
        // again.
        view.setEnabled(false);

        DictRepository repository = DictRepository.getInstance();
        DietEntity entity = ((DietRepositoryHolder) this.entity).diet;
        JsonObject object = new JsonObject();
        // Only the diet is serialized under "data"; the pet part of the holder is not sent.
        object.add("data", GsonHelper.gson.toJsonTree(entity));
        La.k<ResponseData<JsonObject>> request = ((PetApi) repository.api).editDiet(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 response = request.g(io).c(io);
        // The response goes through TaskMapper(entity, 12). Then TaskCallback(5, this, view) runs
        // on success, or SaveErrorHandler(view, 3) on failure.
        TaskMapper mapper = new TaskMapper(entity, 12);
        La.k result = new Wa.c_2(response, mapper, 0).c(Ma.b_2.a());
        app.callback.TaskCallback onSuccess = new app.callback.TaskCallback(5, this, view);
        SaveErrorHandler onError = new SaveErrorHandler(view, 3);
        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        result.e(observer);
        disposables.b(observer);
    }
}
