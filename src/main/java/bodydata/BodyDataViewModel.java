package bodydata;

import app.paging.ui.ObservableViewModel;

/**
 * View model of the body data form (height, weight, sex, fat, burn, muscle, activity, waist,
 * hip). BodyDataBinding only holds it; no layout binds its fields yet.
 */
public class BodyDataViewModel extends ObservableViewModel {
}
