/*
 * Adapter whose items are already view models, so createItemViewModel returns the item itself,
 * cast, and ignores viewType.
 */
package app.paging.ui;

/**
 * 条目本身即为 ObservableViewModel 的 Adapter 基类。
 */
public abstract class ViewTypeAdapter extends PagingBindingAdapter {

    @Override
	public final ObservableViewModel createItemViewModel(int viewType, Object otherViewModel) {
		return (ObservableViewModel) otherViewModel;
	}

    public ViewTypeAdapter(O0.c_2 config) {
        super(config);
    }
}
