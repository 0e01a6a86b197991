package app.paging.ui;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * 数据绑定 Fragment 基类：按 getLayoutResId 创建绑定，按 getViewModelClass 创建 ViewModel 并绑定。
 * <p>
 * The fragment's life reaches subclasses through the short hooks (run by q0.s_2 after the real
 * Fragment's own step): M on create, O to create the view, Q when the view is destroyed, W on
 * resume, V on pause and N for the transition animator.
 */
public abstract class DataBindingFragment<B, VM> extends q0.s_2 {

    public B binding;

    public VM viewModel;

    public int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * The second layout hook; 0 means the subclass named no layout.
     */
    public int getLayoutId() {
        return 0;
    }

    public abstract Class getViewModelClass();

    /**
     * True keeps the view model in this fragment's own store; false shares the activity's, so
     * pages of one screen see the same view model.
     */
    public boolean usesOwnStore() {
        return true;
    }

    /**
     * Null uses the store owner's default factory.
     */
    public ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    /** onCreate: creates the view model. */
    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        createViewModel();
    }

    public final void createViewModel() {
        if (viewModel != null) return;
        Class viewModelClass = getViewModelClass();
        if (viewModelClass == null) return;
        ViewModelStoreOwner owner = usesOwnStore() ? this : requireActivity();
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelProvider provider = factory == null
                ? new ViewModelProvider(owner)
                : new ViewModelProvider(owner.getViewModelStore(), factory);
        viewModel = (VM) provider.get((Class<? extends ViewModel>) viewModelClass);
    }

    /** onCreateView: inflates the layout through the data-binding mapper and binds the view model. */
    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createViewModel();
        androidx.databinding.ViewDataBinding dataBinding = e0.e_2.a(getLayoutResId(), inflater, container);
        // The view's lifecycle, not the fragment's, so observers stop with the view.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel != null) {
            dataBinding.setVariable(DataBindingActivity.VIEW_MODEL_VARIABLE, viewModel);
        }
        if (viewModel instanceof OwnerAware) {
            ((OwnerAware) viewModel).setOwner(getViewLifecycleOwner());
        }
        binding = (B) (Object) dataBinding;
        return dataBinding.getRoot();
    }

    /** onDestroyView: the layout stops observing. */
    @Override
    public void Q() {
        super.Q();
        if (binding != null) {
            ((androidx.databinding.ViewDataBinding) (Object) binding).setLifecycleOwner(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel instanceof ObservableViewModel) {
            ((ObservableViewModel) viewModel).attachScreen();
        }
    }

    /** onResume: tells the view model it is shown. */
    @Override
    public void W() {
        super.W();
        if (viewModel instanceof ObservableViewModel) {
            ((ObservableViewModel) viewModel).onShow();
        }
    }

    /** onPause: tells the view model it is hidden. */
    @Override
    public void V() {
        super.V();
        if (viewModel instanceof ObservableViewModel) {
            ((ObservableViewModel) viewModel).onHide();
        }
    }

    /** onCreateAnimator */
    @Override
    public Animator N(int transit, boolean enter) {
        return onCreateAnimator(transit, enter);
    }

    /**
     * The transition animator; the fragment's default one unless a subclass gives its own.
     */
    public Animator onCreateAnimator(int transit, boolean enter) {
        return super.N(transit, enter);
    }
}
