package app.tasks;

import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.breed.DietViewModel;
import app.breed.PetDetailViewModel;

/**
 * Merged consumer/function of the pet record editors; kind picks the role.
 * <p>
 * 6: the diet record loaded for the pet becomes the view model's entity, and the rows are rebuilt.
 * 10, 12: flatMap step after saving a behavior (10) or diet (12) record: on code 200 the record is
 * stored and TRUE goes on, else an error carrying the server message.
 */
public final class TaskMapper implements Consumer, Function {
    public final Object target;
    public final int kind;

    public TaskMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        DietViewModel viewModel = (DietViewModel) target;
        viewModel.entity = value;
        viewModel.refreshItems();
    }

    @Override
    public Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200) {
            return La.k.a(new Throwable(response.getMessage()));
        }
        // Behaviors are insert adapter kind 10, Diets kind 9.
        PetDetailViewModel.insert(kind == 10 ? 10 : 9, target);
        return La.k.b(Boolean.TRUE);
    }
}
