/*
 * Drives the health edit screen in the same way as the grooming one, but the entity is the
 * HealthEntity itself. Rows list conditions under code "11" and allergies under code "12", each
 * section led by an add action, followed by the additional note. Clicks remove entries or replace
 * the note in place, and onSave posts the whole record through editHealth. When the saved state
 * carries a petId the record is loaded first; otherwise rows are built straight away from the
 * entity.
 */
package app.breed;

import api.PetApi;
import app.callback.TaskCallback;
import app.dateformat.GsonHelper;
import app.moments.internal.DataObserver;
import app.repository.DictRepository;
import garlador.callbacks.ResultHandler;
import app.ui.list.ActionItem;
import app.ui.list.LabelItem;
import app.ui.list.PlaceholderItem;
import app.ui.list.TappableItem;
import app.work.TaskDispatcher;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.List;

public class HealthPresenter extends EntityViewModel {

    public HealthPresenter(SavedStateHandle state) {
        super(state);

        // A non-numeric id makes Long.valueOf throw NumberFormatException. Without an id the
        // screen starts from the params entity.
        String pId = (String) state.get("petId");
        if (pId != null) {
            Wa.e_2 source = La.k.b(Long.valueOf(pId)).g(eb.f_2.b);
            La.k loaded = new Wa.c_2(source, new ResultHandler(17), 0).c(Ma.b_2.a());
            Ta.c_2 observer = new Ta.c_2(0, new DataObserver(this, 7), new TaskDispatcher(25));
            loaded.e(observer);
            disposables.b(observer);
        }
        else {
            refreshItems();
        }
    }

    @Override
    public final Class getEntityClass() {
        // No holder wraps the record here, so every method casts entity to HealthEntity directly.
        return HealthEntity.class;
    }

    @Override
    public final void onItemClick(View v, Object code, Object metaData) {
        handleClick(v, (String) code, metaData);
    }

    @Override
    public final List loadItems() {
        List items = new ArrayList();
        items.add(new PlaceholderItem(2132018429));
        // The action row and the condition rows share code "11", which handleClick uses to pick
        // the list to remove from.
        items.add(new ActionItem(2132017301, "11", this));
        if (((HealthEntity) entity).getConditions() != null) {
            for (Object o : ((HealthEntity) entity).getConditions()) {
                FixedDictImp d = (FixedDictImp) o;
                // Each row keeps the dictionary entry as meta, so removal takes out that exact
                // object.
                items.add(new TappableItem(d.getContentString(), d, "11", this));
            }
        }

        items.add(new PlaceholderItem(2132018354));
        items.add(new ActionItem(2132017264, "12", this));
        if (((HealthEntity) entity).getAllergies() != null) {
            for (Object o : ((HealthEntity) entity).getAllergies()) {
                FixedDictImp d = (FixedDictImp) o;
                items.add(new TappableItem(d.getContentString(), d, "12", this));
            }
        }

        items.add(new PlaceholderItem(2132018341));
        items.add(new LabelItem(2132017671, ((HealthEntity) entity).getAdditional(), this));
        return items;
    }

    @Override
    public final void handleClick(View v, String code, Object metaData) {
        if (metaData instanceof TappableItem) {
            // The row's code picks the list, "11" for conditions and "12" for allergies; any other
            // code still marks the screen changed.
            if (code.equals("11")) {
                ((HealthEntity) entity).getConditions().remove(((TappableItem) metaData).meta);
            }
            else if (code.equals("12")) {
                ((HealthEntity) entity).getAllergies().remove(((TappableItem) metaData).meta);
            }
            setChanged(true);
        }
        else if (metaData instanceof LabelItem) {
            ((HealthEntity) entity).setAdditional(code);
            setChanged(true);
        }
        super.handleClick(v, code, metaData);
    }

    @Override
    public void onSave(View v) {
        // Disabling first keeps repeated taps from starting a second save while this one runs; the
        // view also goes to both handlers.
        v.setEnabled(false);

        DictRepository repository = DictRepository.getInstance();
        HealthEntity healthEntity = (HealthEntity) entity;
        JsonObject object = new JsonObject();
        // The entire record goes under "data" in the request body.
        object.add("data", GsonHelper.gson.toJsonTree(healthEntity));
        La.k<ResponseData<JsonObject>> request = ((PetApi) repository.api).editHealth(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 source = request.g(io).c(io);
        La.k saved = new Wa.c_2(source, new DataObserver(healthEntity, 11), 0).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new TaskCallback(7, this, v), new SaveErrorHandler(v, 5));
        saved.e(observer);
        disposables.b(observer);
    }
}
