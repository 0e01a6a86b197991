package app.paging.ui;

import errors.ErrorConsumer;

/**
 * 列表 ViewModel 基类，将分页数据提交给列表适配器。
 */
public abstract class ListViewModel extends PagingViewModel {

    @Override
	public void loadData() {
		La.a_2 source = createPagingFlow();
		La.j_2 io = eb.f_2.b;
		Ua.k scheduled = source.f(io).c(io);
		ResultCallback mapper = new ResultCallback(this);
		// One ResultCallback maps each result and the other submits it. Results are observed on
		// the Ma.b_2.a() scheduler.
		La.a_2 mapped = new Ua.g_2(scheduled, mapper).c(Ma.b_2.a());
		ResultCallback consumer = new ResultCallback(this);
		ErrorConsumer onError = new ErrorConsumer(25);
		Za.b_2 observer = new Za.b_2(consumer, onError);
		mapped.d(observer);
		// Kept as the list's subscription, so a refresh does not subscribe unmapped pages again.
		subscription = observer;
		// Added to disposables so it can be released along with the view model.
		disposables.b(observer);
	}

    public abstract ObservableViewModel mapToItem(Object source);

    @Override
    public abstract ViewTypeAdapter createAdapter();
}
