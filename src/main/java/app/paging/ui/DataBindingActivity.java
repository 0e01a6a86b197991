package app.paging.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.BindingUtil2;
import app.view.ActionBarHelper;

/**
 * 数据绑定 Activity 基类：按子类给出的布局创建绑定，按子类给出的类创建 ViewModel 并绑定到布局。
 * <p>
 * Subclasses name the layout through getLayoutId, getLayoutResId or onLayout, and the view model
 * class through getViewModelClass or onViewModel; whichever one they override is used.
 */
public abstract class DataBindingActivity<B extends BindingUtil2, VM extends ObservableViewModel> extends app.activity.l {

    /**
     * The variable id the layouts bind the screen's view model under.
     */
    public static final int VIEW_MODEL_VARIABLE = 0;

    public B binding;

    public VM viewModel;

    public ActionBarHelper actionBarHelper;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return onLayout();
    }

    /**
     * The last of the three layout hooks; 0 means the subclass named no layout.
     */
    public int onLayout() {
        return 0;
    }

    public Class getViewModelClass() {
        return onViewModel();
    }

    /**
     * The last of the two view model hooks; null means the screen has no view model.
     */
    public Class onViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            throw new IllegalStateException(getClass().getName() + " names no layout");
        }
        // Inflated through the data-binding mapper, so the binding class of the layout is used.
        binding = (B) e0.e_2.a(layoutId, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        Class viewModelClass = getViewModelClass();
        if (viewModelClass != null) {
            // The default factory passes the intent extras in as SavedStateHandle arguments.
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass);
        }
        setupBinding();
        setupToolbar();
        setupObservers();
    }

    /**
     * Binds the view model to the layout and lets LiveData in the layout follow this activity.
     */
    public void setupBinding() {
        binding.setLifecycleOwner(this);
        if (viewModel != null) {
            binding.setVariable(VIEW_MODEL_VARIABLE, viewModel);
        }
    }

    /**
     * Hands this activity to a view model that keeps an owner for its observers and adapters.
     */
    public void setupObservers() {
        if (viewModel instanceof OwnerAware) {
            ((OwnerAware) viewModel).setOwner(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.attachScreen();
        }
    }

    /**
     * Sets the layout's toolbar as the action bar, with the back arrow shown.
     */
    public void setupViews() {
        setupToolbar();
    }

    public void initViews() {
        setupViews();
    }

    public void initObservers() {
        setupObservers();
    }

    public void initListeners() {
        setupViews();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public ActionBarHelper getActionBarHelper() {
        if (actionBarHelper == null) {
            actionBarHelper = new ActionBarHelper(this);
        }
        return actionBarHelper;
    }

    public ActionBarHelper getTitleBar() {
        return getActionBarHelper();
    }

    public android.view.View getRoot() {
        return binding.getRoot();
    }

    /**
     * The back arrow of the action bar closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds the view model to the layout again, e.g. after the subclass replaced it.
     */
    public void initBinding() {
        setupBinding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Stops the layout from observing the view model after the screen is gone.
            binding.setLifecycleOwner(null);
        }
    }
}
