/*
 * Links ListViewModel's paging stream to its adapter. apply maps each PagingData with a
 * StateCallbackDispatcher, and accept hands the data to the adapter's G with the owner's
 * lifecycle.
 */
package app.paging.ui;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import androidx.lifecycle.LifecycleOwner;

import app.garlador.ui.StateCallbackDispatcher;

/**
 * 将分页加载结果提交到列表适配器。
 * 作为函数用于 map 阶段转换结果，作为消费者把结果分发到 UI。
 */
public final class ResultCallback implements Pa.c_2, Pa.b_2 {
    public final ListViewModel viewModel;

    public ResultCallback(ListViewModel viewModel) {
		this.viewModel = viewModel;
	}

    @Override
    public void accept(Object value) {
        PagingData data = (PagingData) value;
        ListViewModel viewModel = this.viewModel;
        LifecycleOwner owner = viewModel.getLifecycleOwner();
        // Pages that arrive while there is no lifecycle owner are dropped, not kept for later.
        if (owner == null) return;
        viewModel.createAdapter().G(owner.getLifecycle(), data);
    }

    @Override
    public Object apply(Object value) {
        PagingData data = (PagingData) value;
        ListViewModel viewModel = this.viewModel;
        return PagingDataTransforms.map(data, Ib.y_2.e(Ib.G_2.c), new StateCallbackDispatcher(viewModel, 26));
    }
}
