/*
 * Binds a BreedViewModel to a list screen: the RecyclerView gets an adapter built by the view
 * model, a title view gets a click handler, and a progress bar and a content layout switch
 * visibility from the view model's emptyState LiveData and searching flag. l maps change notices
 * to dirty bits, s installs a new view model, and b clears the bits and updates only the views
 * whose masks overlap them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.breed.BreedViewModel;
import app.breed.PetsAdapter;
import com.garlador.client.R;

public final class ListBinding extends RecyclerBinding
{
    /**
     * Id-to-index pair passed to k with the slot count 6; the constructor reads slots 0 to 4, not
     * the toolbar's slot 5.
     */
    public static final SparseIntArray viewIdIndexes;

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 5);
    }

    /**
     * Kept across passes and re-pointed at the current view model, so the same listener instance
     * stays attached.
     */
    public AddPetClickListener adapterHandler;


    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleView;

    // Dirty bits: 0x1 empty state, 0x2 view model, 0x4 searching, 0x8 full rebind.
    public long dirtyFlags = -1L;

    public final ProgressBar progressBar;

    public ListBinding(View root)
    {
        this(root, e0.n_2.k(root, 6, null, viewIdIndexes));
    }

    /**
     * Slot 1 is the RecyclerView handed to the superclass; i runs last so the first pass sees
     * every field assigned.
     */
    private ListBinding(View root, Object[] bindings)
    {
        super(null, root, (RecyclerView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = ((ConstraintLayout) bindings[2]);
        this.contentLayout.setTag(null);
        this.titleView = ((AppCompatTextView) bindings[3]);
        this.titleView.setTag(null);
        this.progressBar = ((ProgressBar) bindings[4]);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.r(root);
        this.i();
    }

    @Override
    public final void b()
    {
        long dirty;
        synchronized (this)
        {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AddPetClickListener clickHandler = null;
        int contentVisibility = 0;
        PetsAdapter petsAdapter = null;
        int progressVisibility = 0;
        BreedViewModel viewModel = this.adapter;
        if((dirty & 15) != 0)
        {
            // Mask 10 is view model or full rebind. createAdapter runs on each such pass, so
            // swapping the view model also replaces the list's adapter.
            if((dirty & 10) != 0 && viewModel != null)
            {
                petsAdapter = viewModel.createAdapter();
                clickHandler = this.adapterHandler;
                if(clickHandler == null)
                {
                    clickHandler = new AddPetClickListener();
                    this.adapterHandler = clickHandler;
                }

                clickHandler.value = viewModel;
            }

            // Mask 11 adds the emptyState bit 0x1; the LiveData goes to t under slot 0, matching
            // case 0 of l. The progress bar is shown (0, View.VISIBLE) when the value from p is
            // true and gone (8) otherwise.
            long emptyDirty = dirty & 11;
            if(emptyDirty != 0)
            {
                androidx.lifecycle.LiveData item = viewModel == null ? null : viewModel.emptyState;
                t(0, item);
                boolean empty = e0.n_2.p(item == null ? null : ((Boolean) item.getValue()));
                if(emptyDirty != 0)
                {
                    dirty = empty ? (((long) 32)) | dirty : dirty | ((long) 16);
                }

                progressVisibility = empty ? 0 : 8;
            }

            // Mask 14 is view model, searching or full rebind. Example: searching true gives
            // contentVisibility 8, hiding the content layout; a null view model counts as not
            // searching and leaves it at 0, visible.
            long searchDirty = dirty & 14;
            if(searchDirty != 0)
            {
                boolean searching = viewModel == null ? false : viewModel.searching;
                if(searchDirty != 0)
                {
                    dirty = (searching ? (((long) 128)) : ((long) 64)) | dirty;
                }

                if(searching)
                {
                    contentVisibility = 8;
                }
            }
        }

        if((dirty & 14) != 0)
        {
            this.contentLayout.setVisibility(contentVisibility);
        }

        // A null view model leaves both values null here, which removes the click listener and the
        // adapter.
        if((dirty & 10) != 0)
        {
            this.titleView.setOnClickListener(clickHandler);
            this.recyclerView.setAdapter(petsAdapter);
        }

        if((dirty & 11) != 0)
        {
            this.progressBar.setVisibility(progressVisibility);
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

    /**
     * 0x8 alone lies in all three view masks (14, 10, 11), so the next pass refreshes every view.
     */
    @Override
    public final void i()
    {
        synchronized (this)
        {
            this.dirtyFlags = ((long) 8);
        }

        this.n();
    }

    /**
     * Slot 0 with id 0 sets 0x1; slot 1 with id 0 sets 0x2 and id 167 sets the searching bit 0x4;
     * anything else returns false.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object)
    {
        androidx.lifecycle.LiveData liveData;
        BreedViewModel viewModel;
        switch(localFieldId)
        {
            case 0:
                liveData = (androidx.lifecycle.LiveData) object;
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

            case 1:
                viewModel = (BreedViewModel) object;
                if(fieldId == 0)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags = this.dirtyFlags | 2;
                        return true;
                    }
                }
                else if(fieldId == 167)
                {
                    synchronized (this)
                    {
                        this.dirtyFlags = this.dirtyFlags | 4;
                        return true;
                    }
                }
                else
                {
                    return false;
                }

            default:
                return false;
        }

    }

    /**
     * Casts the variable to BreedViewModel whatever variableId is, gives it to u under slot 1,
     * stores it in the adapter field and marks bit 0x2.
     */
    @Override
    public final boolean s(int variableId,  Object variable)
    {
        u(1, ((BreedViewModel) variable));
        this.adapter = ((BreedViewModel) variable);
        synchronized (this)
        {
            this.dirtyFlags = this.dirtyFlags | 2;
        }

        this.a(0);
        this.n();
        return true;
    }

}
