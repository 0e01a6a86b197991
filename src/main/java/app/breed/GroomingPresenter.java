/*
 * Drives the grooming edit screen: it turns the grooming record held in the entity into list rows,
 * edits that record in place as rows are clicked, and posts it back on save. The constructor
 * either loads the record for the petId in the saved state or builds rows from the entity it
 * already has, and it separately starts loading the washing option lists. loadItems reads
 * washingTemps and washingTimes, so option rows appear only once these public fields are non-null.
 * Row codes tie the two halves together: "1" marks brand rows, "18" temperature options and "17"
 * washing time options, and handleClick branches on them.
 */
package app.breed;

import api.PetApi;
import app.async.ActionHandler;
import app.callback.TaskCallback;
import app.dateformat.GsonHelper;
import app.dateformat.UnitConverter;
import app.moment.CallbackDispatcher;
import app.moments.internal.DataObserver;
import app.repository.DictRepository;
import app.repository.GroomingRepositoryHolder;
import garlador.callbacks.ResultHandler;
import app.ui.list.ActionItem;
import app.ui.list.CheckableItem;
import app.ui.list.LabelItem;
import app.ui.list.PlaceholderItem;
import app.ui.list.TappableItem;
import app.util3.AndroidUtils;
import app.util3.FatalErrors;
import app.work.TaskDispatcher;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.db.entity.OptWashingTempEntity;
import com.garlador.client.db.entity.OptWashingTimeEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.List;

public class GroomingPresenter extends EntityViewModel {
    /**
     * Elements are cast to OptWashingTempEntity in loadItems; while this is null, the temperature
     * heading is shown with no options under it.
     */
    public List washingTemps;
    /**
     * Elements are cast to OptWashingTimeEntity; null leaves the washing time section empty under
     * its heading.
     */
    public List washingTimes;

    public GroomingPresenter(SavedStateHandle state) {
        super(state);

        // The id arrives as a String, and Long.valueOf throws NumberFormatException if it is not
        // numeric. Without an id the screen starts from the params entity.
        String pId = (String) state.get("petId");
        if (pId != null) {
            Wa.e_2 source = La.k.b(Long.valueOf(pId)).g(eb.f_2.b);
            La.k loaded = new Wa.c_2(source, new ResultHandler(14), 0).c(Ma.b_2.a());
            Ta.c_2 observer = new Ta.c_2(0, new GroomingCallbacks(this, 0), new TaskDispatcher(25));
            loaded.e(observer);
            disposables.b(observer);
        }
        else {
            refreshItems();
        }

        // The option lists are requested on every construction, whether or not a pet id was found
        // above.
        La.k optionsLoader = new Va.C_2(new CallbackDispatcher(this, 12), 1);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 optionsSource = optionsLoader.g(io).c(Ma.b_2.a());
        La.k options = new Wa.c_2(optionsSource, new GroomingCallbacks(this, 2), 0).c(io);
        // This observer sits innermost in the three wrappers built below, and it is the one handed
        // to disposables after the subscription.
        Ta.c_2 observer = new Ta.c_2(0, new ActionHandler(15), new TaskDispatcher(25));
        // Failures while subscribing are rethrown as NullPointerException, other throwables wrapped in one
        try {
            Ta.c_2 withCallback = new Ta.c_2(2, observer, new GroomingCallbacks(this, 1));
            Ta.c_2 withHandler = new Ta.c_2(2, withCallback, new ResultHandler(16));
            options.e(new Ta.c_2(2, withHandler, new ResultHandler(15)));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        disposables.b(observer);
    }

    @Override
    public final Class getEntityClass() {
        // loadItems, handleClick and onSave cast entity to this holder and work on its grooming
        // field, so any other entity type fails those casts.
        return GroomingRepositoryHolder.class;
    }

    @Override
    public final void onItemClick(View v, Object code, Object metaData) {
        // Codes must be Strings; any other type fails this cast with ClassCastException.
        handleClick(v, (String) code, metaData);
    }

    @Override
    public final List loadItems() {
        List items = new ArrayList();
        GroomingEntity groomingEntity = ((GroomingRepositoryHolder) entity).grooming;
        items.add(new PlaceholderItem(2132018426));
        items.add(new ActionItem(2132017300, "1", this));
        if (groomingEntity.getBrand() != null) {
            for (Object i : groomingEntity.getBrand()) {
                LifeProductEntity p = (LifeProductEntity) i;
                // Each product row keeps its LifeProductEntity as meta, so handleClick can remove
                // that exact object from the brand list.
                items.add(new TappableItem(p.getDisplayName(), p, "1", this));
            }
        }

        // The heading text is a resource string formatted with the current temperature unit.
        items.add(new PlaceholderItem(String.format(AndroidUtils.getString(2132018565), UnitConverter.getTemperatureUnit())));
        if (washingTemps != null) {
            for (Object o : washingTemps) {
                OptWashingTempEntity entity = (OptWashingTempEntity) o;
                // The label is the option's content parsed as a float, passed through
                // UnitConverter.toCelsius and rounded to the nearest whole number, so a converted
                // 37.5 shows as "38"; non-numeric content throws NumberFormatException here.
                CheckableItem checkableItem = new CheckableItem(String.valueOf(Math.round(UnitConverter.toCelsius(Float.parseFloat(entity.getContentString())))), entity, "18", this);
                // Only an option equal to the record's stored temperature is checked; with no
                // stored value, none is.
                checkableItem.setChecked(entity.equals(groomingEntity.getTemperature()));
                items.add(checkableItem);
            }
        }

        items.add(new PlaceholderItem(2132018560));
        if (washingTimes != null) {
            for (Object o : washingTimes) {
                OptWashingTimeEntity entity = (OptWashingTimeEntity) o;
                CheckableItem checkableItem = new CheckableItem(entity.getContentString(), entity, "17", this);
                // Same rule for washing time: only the option equal to the stored duration is
                // checked.
                checkableItem.setChecked(entity.equals(groomingEntity.getWashingDuration()));
                items.add(checkableItem);
            }
        }

        items.add(new PlaceholderItem(2132018341));
        // handleClick stores the code it receives for this row as the new additional note.
        items.add(new LabelItem(2132017668, groomingEntity.getAdditional(), this));
        return items;
    }

    @Override
    public final void handleClick(View v, String code, Object metaData) {
        // All branches below edit this record in place.
        GroomingEntity entity = ((GroomingRepositoryHolder) this.entity).grooming;
        if (metaData instanceof TappableItem) {
            // Removes the exact product stored as the row's meta; product rows are only built from
            // a non-null brand list.
            entity.getBrand().remove((LifeProductEntity) ((TappableItem) metaData).meta);
            setChanged(true);
        }
        else if (metaData instanceof CheckableItem) {
            // Code "18" comes from temperature rows and "17" from washing time rows; a checkable
            // row with any other code still marks the screen changed without editing the record.
            if (code.equals("18")) {
                entity.setTemperature((FixedDictImp) ((CheckableItem) metaData).meta);
            }
            else if (code.equals("17")) {
                entity.setWashingDuration((FixedDictImp) ((CheckableItem) metaData).meta);
            }
            setChanged(true);
        }
        else if (metaData instanceof LabelItem) {
            // For label rows the code argument is the text to store, not a row code.
            entity.setAdditional(code);
            setChanged(true);
        }
        // Every click, including the add-product action that matches no branch here, also goes to
        // the base handler.
        super.handleClick(v, code, metaData);
    }

    @Override
    public void onSave(View v) {
        // The view is disabled before the request so repeated taps cannot start a second save, and
        // the same view goes to both handlers below.
        v.setEnabled(false);

        DictRepository repository = DictRepository.getInstance();
        GroomingEntity grooming = ((GroomingRepositoryHolder) entity).grooming;
        JsonObject object = new JsonObject();
        // The whole grooming record is serialized with the shared Gson instance and sent under the
        // "data" key.
        object.add("data", GsonHelper.gson.toJsonTree(grooming));
        La.k<ResponseData<JsonObject>> request = ((PetApi) repository.api).editGrooming(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 source = request.g(io).c(io);
        La.k saved = new Wa.c_2(source, new DataObserver(grooming, 13), 0).c(Ma.b_2.a());
        Ta.c_2 observer = new Ta.c_2(0, new TaskCallback(6, this, v), new SaveErrorHandler(v, 4));
        saved.e(observer);
        disposables.b(observer);
    }
}
