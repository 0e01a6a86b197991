/*
 * Binds a menu view model to a paged image screen. The model supplies the pager's adapter, and one
 * shared click listener bound to the model is attached to both the next button and the surrounding
 * frame. setVariable or a whole-object change from the model sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock and reapplies everything
 * when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import app.ads.MenuViewModel;
import app.paging.ui.BaseItemAdapter;

public final class ImagePagerBinding extends BasePagerIndicatorBinding
{
    /**
     * Maps two view ids to slots 4 and 5 of the array built by mapBindings, so that those views
     * are located by id.
     */
    public static final SparseIntArray includedViews = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Created on the first bind that has a model and reused afterwards; later binds only replace
     * its viewModel.
     */
    public GuideSkipClickListener pageClickListener;
    public final FrameLayout container;

    static
    {
        includedViews.put(2131363071, 4);
        includedViews.put(2131362546, 5);
    }

    public ImagePagerBinding(View view)
    {
        // Six slots: 0 is the root layout, 1 the pager, 2 the frame, 3 the next button, and 4 and
        // 5 the views mapped by id.
        this(view, mapBindings(view, 6, null, includedViews));
    }

    // The bound views are looked up once and handed to the superclass constructor.
    private ImagePagerBinding(View view, Object[] views)
    {
        super(null, view, (MaterialButton)views[3], (PageIndicatorView)views[5], (View)views[4], (ViewPager2)views[1]);
        this.dirtyFlags = -1L;
        this.mNextButton.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout)views[0];
        final FrameLayout frame = (FrameLayout)views[2];
        rootLayout.setTag(null);
        this.container = frame;
        this.container.setTag(null);
        this.mPager.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MenuViewModel model = this.mViewModel;
        int changed = (flags & 3L) == 0L ? 0 : 1;
        BaseItemAdapter adapter = null;
        GuideSkipClickListener clickListener = null;
        // With no model, the adapter and listener stay null, so the views below lose their click
        // listeners and the pager loses its adapter.
        if (changed != 0 && model != null)
        {
            adapter = model.createAdapter();
            clickListener = this.pageClickListener;
            if (clickListener == null)
            {
                clickListener = new GuideSkipClickListener();
                this.pageClickListener = clickListener;
            }

            clickListener.viewModel = model;
        }

        if (changed != 0)
        {
            this.mNextButton.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.mPager.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
    {
        if (localFieldId != 0)
        {
            return false;
        }
        else
        {
            MenuViewModel model = (MenuViewModel)object;
            if (fieldId != 0)
            {
                return false;
            }
            else
            {
                synchronized (this)
                {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        // The variable id is not checked. Any value is cast to MenuViewModel and registered as
        // local field 0, which is the only local field onFieldChange accepts.
        MenuViewModel model = (MenuViewModel)value;
        this.updateRegistration(0, model);
        this.mViewModel = model;
        synchronized (this)
        {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
