/*
 * Binds an order-detail view model to an order summary: a creation date as the title, a labelled
 * order number, a status label whose text and color depend on the status code, a description, and
 * an item list fed by the model's adapter. setVariable and whole-model changes set dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then
 * recomputes and writes every view whenever either bit was set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.dateformat.DateFormats;
import app.orders.OrderDetailViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class PetCommentBinding extends BindingUtil2
{
    public long dirtyFlags;
    public final RecyclerView list;
    public final AppCompatTextView orderNumberText;
    public OrderDetailViewModel viewModel;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public PetCommentBinding(View view)
    {
        super(1, view, null);
        // Six slots and no includes: 0 is the root, 1 the title, 2 the order number, 3 the status,
        // 4 the list and 5 the subtitle.
        Object[] views = BindingUtil2.mapBindings(view, 6, null, null);
        final RecyclerView listView = (RecyclerView)views[4];
        final AppCompatTextView title = (AppCompatTextView)views[1];
        final AppCompatTextView orderNumber = (AppCompatTextView)views[2];
        this.list = listView;
        this.titleText = title;
        this.orderNumberText = orderNumber;
        // Starts with all bits set, but invalidateAll at the end of the constructor replaces it
        // with bit 2 and requests the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
        this.statusText = (AppCompatTextView)views[3];
        this.statusText.setTag(null);
        this.subtitleText = (AppCompatTextView)views[5];
        this.subtitleText.setTag(null);
        this.list.setTag(null);
        this.titleText.setTag(null);
        this.orderNumberText.setTag(null);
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

        OrderDetailViewModel model = this.viewModel;
        long changed = flags & 3L;
        int statusColor = 0;
        BaseItemAdapter adapter = null;
        String statusString = null;
        String dateString;
        String description;
        String orderNumberString;
        if (changed != 0L)
        {
            int status;
            if (model != null)
            {
                adapter = model.createAdapter();
                dateString = DateFormats.formatMonthDay(model.orderDetail.getTimeCreate());
                int statusCode = model.orderDetail.getStatus();
                // Status codes 0, 1 and 3 each select their own string resource; every other code,
                // such as 2 or 4, falls through to the last resource.
                if (statusCode != 0)
                {
                    if (statusCode != 1)
                    {
                        if (statusCode != 3)
                        {
                            statusString = AndroidUtils.getString(2132017988);
                        }
                        else
                        {
                            statusString = AndroidUtils.getString(2132017987);
                        }
                    }
                    else
                    {
                        statusString = AndroidUtils.getString(2132017990);
                    }
                }
                else
                {
                    statusString = AndroidUtils.getString(2132017989);
                }

                description = model.orderDetail.getDescription();
                status = model.orderDetail.getStatus();
                // Builds a resource label followed by " #" and the order number; an order number
                // of 42 yields the label, then " #42".
                StringBuilder builder = new StringBuilder();
                builder.append(AndroidUtils.getString(2132017985));
                builder.append(" #");
                builder.append(model.orderDetail.getOrderNo());
                orderNumberString = builder.toString();
            }
            else
            {
                // Without a model, every text and the adapter are null, so the views are cleared,
                // while the status counts as 0 for the color choice below.
                status = 0;
                orderNumberString = null;
                dateString = null;
                statusString = null;
                description = null;
            }

            int early;
            // Status codes up to 1 pick the first color resource, and this includes a negative
            // code or the 0 used when there is no model. Codes of 2 and above pick the second. For
            // example, status 3 gives the second color, while its text came from the third branch
            // above.
            if (status <= 1)
            {
                early = 1;
            }
            else
            {
                early = 0;
            }

            if (changed != 0L)
            {
                if (early != 0)
                {
                    flags |= 8L;
                }
                else
                {
                    flags |= 4L;
                }
            }

            int colorRes;
            if (early != 0)
            {
                colorRes = 2131099717;
            }
            else
            {
                colorRes = 2131099713;
            }

            // The color resource id is turned into the int color that is later passed to
            // setTextColor.
            statusColor = BindingUtil2.getColorFromResource(this.statusText, colorRes);
        }
        else
        {
            adapter = null;
            orderNumberString = null;
            dateString = null;
            description = null;
        }

        // All six writes happen together because every computed value depends on the same two
        // bits. A null adapter detaches the list's current adapter.
        if ((flags & 3L) != 0L)
        {
            this.statusText.setTextColor(statusColor);
            TextBindingAdapters.setText(this.statusText, statusString);
            TextBindingAdapters.setText(this.subtitleText, description);
            this.list.setAdapter(adapter);
            TextBindingAdapters.setText(this.titleText, dateString);
            TextBindingAdapters.setText(this.orderNumberText, orderNumberString);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        return false;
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
        // Only a change of the whole model (field id 0) on the single registered field dirties the
        // binding. Changes to individual properties return false and are ignored.
        if (localFieldId != 0)
        {
            return false;
        }
        else
        {
            OrderDetailViewModel model = (OrderDetailViewModel)object;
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
        // The id is not checked. The value is cast, registered as local field 0 so its change
        // notifications reach onFieldChange, stored, and marked dirty before a rebind is
        // requested.
        OrderDetailViewModel model = (OrderDetailViewModel)value;
        this.updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this)
        {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
