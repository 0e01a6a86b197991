/*
 * Lets the user edit a pet's behavior record as a list of checkable options. The record comes from
 * the "params" JSON parsed by EntityViewModel, or, when "petId" is present, it is loaded and
 * handed to BehaviorMapper(this, 0). A second pipeline always starts from CallbackDispatcher(this,
 * 12) and runs through BehaviorMapper(this, 2) and a chain of handlers. loadItems tags each option
 * with a section id from "1" to "6", and handleClick uses the same ids to write the chosen option
 * back and mark the model changed. onSave serializes the record and sends it through
 * PetApi.editBehavior, so the ids in both methods must stay in step.
 */
package app.breed;

import app.breed.ViewActionConsumer;
import handlers.TaskDispatcher;
import app.dateformat.GsonHelper;
import app.moment.CallbackDispatcher;
import app.repository.DictRepository;
import garlador.callbacks.ResultHandler;
import app.tasks.TaskMapper;
import app.ui.list.CheckableItem;
import app.ui.list.LabelItem;
import app.ui.list.PlaceholderItem;
import app.util3.Exceptions;
import api.PetApi;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.R;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.List;

public class BehaviorViewModel extends EntityViewModel {

    /**
     * Option lists read by loadItems, whose elements must be FixedDictImp. healthOptions backs the
     * first four sections, activityOptions the fifth and socialOptions the sixth, and a null list
     * leaves its sections with only a heading.
     */
    public List healthOptions;
    public List activityOptions;
    public List socialOptions;

    public BehaviorViewModel(SavedStateHandle state) {
        super(state);
        // petId is stored as a string and parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException in the constructor.
        String petId = state.get("petId");
        if (petId != null) {
            // The id goes through ResultHandler(9), and its outcome goes to BehaviorMapper(this,
            // 0), or to TaskDispatcher(25) on failure; the observer is kept in disposables.
            Wa.e_2 source = La.k.b(Long.valueOf(petId)).g(eb.f_2.b);
            ResultHandler loader = new ResultHandler(9);
            La.k single = new Wa.c_2(source, loader, 0).c(Ma.b_2.a());
            BehaviorMapper onLoaded = new BehaviorMapper(this, 0);
            TaskDispatcher onError = new TaskDispatcher(25);
            Ta.c_2 observer = new Ta.c_2(0, onLoaded, onError);
            single.e(observer);
            disposables.b(observer);
        } else {
            // Without a petId the list is built at once from whatever entity the params supplied,
            // which may be null.
            refreshItems();
        }

        // This pipeline runs whether or not petId was given; its value passes through
        // BehaviorMapper(this, 2) and then the nested handlers below before reaching onDone.
        CallbackDispatcher dictRequest = new CallbackDispatcher(this, 12);
        La.k dictSource = new Va.C_2(dictRequest, 1);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 dictResult = dictSource.g(io).c(Ma.b_2.a());
        BehaviorMapper onDict = new BehaviorMapper(this, 2);
        La.k mapped = new Wa.c_2(dictResult, onDict, 0).c(io);
        ResultHandler step1 = new ResultHandler(10);
        ResultHandler step2 = new ResultHandler(11);
        ResultHandler step3 = new ResultHandler(12);
        BehaviorMapper step0 = new BehaviorMapper(this, 1);
        ResultHandler onDone = new ResultHandler(15);
        TaskDispatcher onDictError = new TaskDispatcher(25);
        Ta.c_2 observer = new Ta.c_2(0, onDone, onDictError);
        // NPEs pass through, any other failure is wrapped into an NPE
        try {
            // Each wrapper takes the previous one as its inner target, so step1 ends up outermost
            // and step0 innermost, next to observer; building them in another order changes that
            // nesting.
            Ta.c_2 first = new Ta.c_2(2, observer, step0);
            Ta.c_2 second = new Ta.c_2(2, first, step3);
            Ta.c_2 third = new Ta.c_2(2, second, step2);
            mapped.e(new Ta.c_2(2, third, step1));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Failures are first handed to Exceptions.throwIfFatal, and any that get past it are
            // rethrown with the original kept as the cause.
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Only the innermost observer is kept in disposables, not the wrappers around it.
        disposables.b(observer);
    }

    @Override
    public final Class getEntityClass() {
        return BehaviorEntity.class;
    }

    @Override
    public final List loadItems() {
        BehaviorEntity entity = (BehaviorEntity) this.entity;
        List list = new ArrayList<>();

        list.add(new PlaceholderItem(R.string.behavior));
        if (healthOptions != null) {
            for (Object object : healthOptions) {
                FixedDictImp item = (FixedDictImp) object;
                CheckableItem checkable = new CheckableItem(item.getContentString(), item, "1", this);
                // An option is checked when it equals the value stored on the entity, so equality,
                // not identity, decides; by the equals contract a null stored value leaves every
                // option in the section unchecked.
                checkable.setChecked(item.equals(entity.getTrained()));
                list.add(checkable);
            }
        }

        list.add(new PlaceholderItem(R.string.diet));
        if (healthOptions != null) {
            for (Object object : healthOptions) {
                FixedDictImp item = (FixedDictImp) object;
                CheckableItem checkable = new CheckableItem(item.getContentString(), item, "2", this);
                checkable.setChecked(item.equals(entity.getFriendlyWithChildren()));
                list.add(checkable);
            }
        }

        list.add(new PlaceholderItem(R.string.digestion));
        if (healthOptions != null) {
            for (Object object : healthOptions) {
                FixedDictImp item = (FixedDictImp) object;
                CheckableItem checkable = new CheckableItem(item.getContentString(), item, "3", this);
                checkable.setChecked(item.equals(entity.getFriendlyWithDog()));
                list.add(checkable);
            }
        }

        list.add(new PlaceholderItem(R.string.urinary));
        if (healthOptions != null) {
            for (Object object : healthOptions) {
                FixedDictImp item = (FixedDictImp) object;
                CheckableItem checkable = new CheckableItem(item.getContentString(), item, "4", this);
                checkable.setChecked(item.equals(entity.getFriendlyWithCat()));
                list.add(checkable);
            }
        }

        list.add(new PlaceholderItem(R.string.activity_level));
        if (activityOptions != null) {
            for (Object object : activityOptions) {
                FixedDictImp item = (FixedDictImp) object;
                CheckableItem checkable = new CheckableItem(item.getContentString(), item, "5", this);
                checkable.setChecked(item.equals(entity.getLeftAlone()));
                list.add(checkable);
            }
        }

        list.add(new PlaceholderItem(R.string.pet));
        if (socialOptions != null) {
            for (Object object : socialOptions) {
                FixedDictImp item = (FixedDictImp) object;
                CheckableItem checkable = new CheckableItem(item.getContentString(), item, "6", this);
                checkable.setChecked(item.equals(entity.getExerciseDuration()));
                list.add(checkable);
            }
        }

        list.add(new PlaceholderItem(R.string.notes));
        list.add(new LabelItem(R.string.behavior_hint, entity.getAdditional(), this));

        return list;
    }

    @Override
    public final void handleClick(View view, String id, Object meta) {
        // item.meta is copied into the field that matches the section id; an id outside "1" to "6"
        // writes nothing but still marks the model changed.
        if (meta instanceof CheckableItem) {
            CheckableItem item = (CheckableItem) meta;
            BehaviorEntity entity = (BehaviorEntity) this.entity;
            switch (id) {
                case "1":
                    entity.setTrained((FixedDictImp) item.meta);
                    break;
                case "2":
                    entity.setFriendlyWithChildren((FixedDictImp) item.meta);
                    break;
                case "3":
                    entity.setFriendlyWithDog((FixedDictImp) item.meta);
                    break;
                case "4":
                    entity.setFriendlyWithCat((FixedDictImp) item.meta);
                    break;
                case "5":
                    entity.setLeftAlone((FixedDictImp) item.meta);
                    break;
                case "6":
                    entity.setExerciseDuration((FixedDictImp) item.meta);
                    break;
            }
            setChanged(true);
        } else if (meta instanceof LabelItem) {
            // For the notes label the id argument carries the edited text itself, which replaces
            // additional.
            BehaviorEntity entity = (BehaviorEntity) this.entity;
            entity.setAdditional(id);
            setChanged(true);
        }

        // super.handleClick runs for every click, after the entity has been updated.
        super.handleClick(view, id, meta);
    }

    @Override
    public final void onItemClick(View view, Object holder, Object item) {
        // holder is the section id string; a holder that is not a String throws ClassCastException
        // here.
        handleClick(view, (String) holder, item);
    }

    @Override
    public void onSave(View view) {
        // Disabling comes first, so a second tap cannot start another request until something
        // enables the view again.
        view.setEnabled(false);

        DictRepository repository = DictRepository.getInstance();
        BehaviorEntity entity = (BehaviorEntity) this.entity;
        JsonObject object = new JsonObject();
        // The whole entity is serialized with GsonHelper.gson and sent under the "data" key.
        object.add("data", GsonHelper.gson.toJsonTree(entity));
        La.k<ResponseData<JsonObject>> request = ((PetApi) repository.api).editBehavior(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 response = request.g(io).c(io);
        // The response goes through TaskMapper(entity, 10). Then TaskCallback(4, this, view) runs
        // on success, or SaveErrorHandler(view, 2) on failure, and both receive the view.
        TaskMapper mapper = new TaskMapper(entity, 10);
        La.k result = new Wa.c_2(response, mapper, 0).c(Ma.b_2.a());
        app.callback.TaskCallback onSuccess = new app.callback.TaskCallback(4, this, view);
        SaveErrorHandler onError = new SaveErrorHandler(view, 2);
        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        result.e(observer);
        disposables.b(observer);
    }
}
