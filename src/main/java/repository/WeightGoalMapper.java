package repository;

import app.db.query.PetWeightUpdate;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps the weight-goal answer: on 200 the stored pet takes the new goal and TRUE is emitted; any
 * other code fails with the server message.
 */
public final class WeightGoalMapper implements Function {
    public final long petId;
    public final float weightGoal;

    public WeightGoalMapper(long petId, float weightGoal) {
        this.petId = petId;
        this.weightGoal = weightGoal;
    }

    @Override
    public final Object apply(Object value) {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, new PetWeightUpdate(weightGoal, petId, 0));
        return Single.just(Boolean.TRUE);
    }
}
