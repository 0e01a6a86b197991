/*
 * Acts as one callback object whose role is picked by variant. As a function, variant 1 turns the
 * incoming list into a MapSource. That source runs an ApiResult on the IO scheduler and observes
 * on the main scheduler. Any other variant refreshes the view model's items and emits TRUE. As a
 * consumer it stores the received BehaviorEntity on the view model and refreshes.
 */
package app.breed;

import app.moment.CallbackDispatcher;
import io.reactivex.Observable;
import app.rxandroid.MainScheduler;
import io.reactivex.functions.Consumer;
import app.rxfunction.Consumer2;
import schedulers.IoScheduler;
import app.rxsingle.MapSource;
import app.rxsource.ApiResult;

import com.garlador.client.db.entity.BehaviorEntity;

import java.util.List;

public final class BehaviorRequestHandler implements Consumer, Consumer2 {
    public final int variant;
    public final BehaviorViewModel viewModel;

    public BehaviorRequestHandler(BehaviorViewModel behaviorViewModel, int i) {
        this.variant = i;
        this.viewModel = behaviorViewModel;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 1:
                List<BehaviorEntity> list = (List) obj;
                BehaviorViewModel behaviorViewModel = this.viewModel;
                // The chained handler is built with variant 2, so its apply always takes the
                // default branch.
                return new MapSource(new ApiResult(new CallbackDispatcher(behaviorViewModel, 12), 1).subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get()), new BehaviorRequestHandler(behaviorViewModel, 2), 0);
            default:
                Boolean bool = (Boolean) obj;
                this.viewModel.refreshItems();
                return Observable.just(Boolean.TRUE);
        }
    }

    @Override
    public void accept(Object obj) {
        BehaviorEntity behaviorEntity = (BehaviorEntity) obj;
        BehaviorViewModel behaviorViewModel = this.viewModel;
        // The entity is stored before refreshItems so that the refresh already sees it.
        behaviorViewModel.entity = behaviorEntity;
        behaviorViewModel.refreshItems();
    }
}
