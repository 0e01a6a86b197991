/*
 * Binds a ReminderHomeViewModel to a screen with tabs, a pager and an action button: the button
 * gets a click listener pointed at the view model and a tint from AppConfig.pendingCount. Bit 0x1
 * marks a new view model and bit 0x2 a full rebind; s sets the first, i the second, and b updates
 * the views their masks reach.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.paging.ui.AppConfig;
import app.reminder.ReminderHomeViewModel;
import app.util3.ColorBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.garlador.client.R;

public final class TabPagerBinding2 extends TabPagerBinding
{
    public static final SparseIntArray viewIdIndexes;

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.tabs, 3);
        viewIdIndexes.put(R.id.frameLayout, 4);
    }

    public TabPagerBinding2(e0.d_2 bindingComponent, View root, MaterialButton actionButton, TabLayout tabs, ViewPager2 viewPager)
    {
        super((app.databinding.DataBindingComponent) bindingComponent, root, actionButton, tabs, viewPager);
    }

    public ViewClickListener2 clickListener;

    /**
     * Starts at 0 because the constructor does not call i, so h reports nothing pending until s or
     * i sets a bit.
     */
    public long dirtyFlags;

    @Override
    public final void b()
    {
        long dirty;
        ViewClickListener2 actionHandler;
        int tint;
        synchronized (this)
        {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ReminderHomeViewModel viewModel = this.tabState;
        actionHandler = null;
        // pendingCount is read only on a full rebind; a change to it after that pass is not
        // applied until i runs again.
        if((dirty & 2) != 0)
        {
            tint = AppConfig.pendingCount;
        }

        else
        {
            tint = 0;
        }

        // Mask 3 is view model or full rebind; the listener instance is kept and re-pointed at the
        // current view model, and a null model leaves the button without a listener.
        if((dirty & 3) != 0 && viewModel != null)
        {
            actionHandler = this.clickListener;
            if(actionHandler == null)
            {
                actionHandler = new ViewClickListener2();
                this.clickListener = actionHandler;
            }

            actionHandler.presenter = viewModel;
        }

        if((dirty & 2) != 0)
        {
            ColorBindingAdapters.setTint(this.actionButton, tint);
        }

        if((dirty & 3) != 0)
        {
            this.actionButton.setOnClickListener(actionHandler);
        }
    }

    @Override
    public final boolean h()
    {
        synchronized (this)
        {
            if(this.dirtyFlags == 0)
            {
                return false;
            }

            else
            {
                return true;
            }
        }
    }

    @Override
    public final void i()
    {
        synchronized (this)
        {
            this.dirtyFlags = 2;
        }

        this.n();
    }

    /**
     * Only slot 0 with id 0 counts, setting bit 0x1; s hands the model to u under that same slot.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object)
    {
        ReminderHomeViewModel viewModel;
        switch(localFieldId)
        {
            case 0:
                viewModel = (ReminderHomeViewModel) object;
                switch(fieldId)
                {
                    case 0:
                        synchronized (this)
                        {
                            this.dirtyFlags = this.dirtyFlags | 1;
                            return true;
                        }

                    default:
                        return false;
                }

            default:
                return false;
        }

    }

    /**
     * Casts any variable to ReminderHomeViewModel regardless of variableId and marks bit 0x1,
     * which reaches only the listener update, not the tint.
     */
    @Override
    public final boolean s(int variableId,  Object variable)
    {
        u(0, ((ReminderHomeViewModel) variable));
        this.tabState = ((ReminderHomeViewModel) variable);
        synchronized (this)
        {
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        this.a(0);
        this.n();
        return true;
    }

}
