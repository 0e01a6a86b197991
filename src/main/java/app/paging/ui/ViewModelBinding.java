package app.paging.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * 带 ViewModel 的弹窗基类：布局按 getLayoutId 创建，ViewModel 由调用方传入或按 getViewModelClass 创建，
 * 并以宿主 Activity 为生命周期绑定到布局。
 */
public abstract class ViewModelBinding extends BasePopup {

    public ViewModelBinding(AppCompatActivity activity, ObservableViewModel viewModel) {
        super(activity);
        if (viewModel == null) {
            Class viewModelClass = getViewModelClass();
            if (viewModelClass != null) {
                viewModel = (ObservableViewModel) new ViewModelProvider(activity).get(viewModelClass);
            }
        }
        this.viewModel = viewModel;
        binding.setLifecycleOwner(activity);
        if (viewModel != null) {
            binding.setVariable(DataBindingActivity.VIEW_MODEL_VARIABLE, viewModel);
        }
        if (viewModel instanceof OwnerAware) {
            ((OwnerAware) viewModel).setOwner(activity);
        }
        if (viewModel != null) {
            viewModel.attachScreen();
        }
    }

    /**
     * The view model made when the caller passes none; null when the popup needs none.
     */
    public Class getViewModelClass() {
        return null;
    }
}
