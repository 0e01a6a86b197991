/*
 * Base for screens that inflate a data-binding layout, get their view model from this activity's
 * ViewModelProvider, and connect the two in onCreate. The binding and view model exist before
 * setupToolbar and attachScreen run, and the home button acts as back.
 */
package base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.OwnerAware;

/**
 * 设置页 Activity 基类：按 getLayoutId 创建数据绑定，按 getViewModelClass 创建 ViewModel 并绑定。
 * Type arguments come view model first, binding second.
 */
public abstract class BaseBindingActivity<VM extends ObservableViewModel, B> extends app.activity.l {

    /**
     * Null until onCreate has run.
     */
    public VM viewModel;

    public B binding;

    public abstract int getLayoutId();

    public abstract Class getViewModelClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so its root becomes the whole content view.
        androidx.databinding.ViewDataBinding dataBinding = e0.e_2.a(getLayoutId(), getLayoutInflater(), null);
        setContentView(dataBinding.getRoot());
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // comes back after a configuration change.
        viewModel = (VM) new ViewModelProvider(this).get(getViewModelClass());
        // With a lifecycle owner, LiveData expressions in the layout update while the activity is
        // active.
        dataBinding.setLifecycleOwner(this);
        dataBinding.setVariable(0, viewModel);
        binding = (B) (Object) dataBinding;
        // Owner-aware view models get the activity so they can observe with its lifecycle.
        if (viewModel instanceof OwnerAware) {
            ((OwnerAware) viewModel).setOwner(this);
        }
        // setupToolbar runs before getSupportActionBar is read below.
        setupToolbar();
        viewModel.attachScreen();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
