/*
 * Paging list adapter shared by many screens, where kind picks the item model built from each row,
 * the layout, and how holders are made. Kinds 0 and 3 build their own holders. Kind 0 splits
 * feedback rows into five view types by sender and entry type and makes message text tappable and
 * copyable; kind 3 gives each order row a layout manager for its nested list. All other kinds
 * leave holder creation to the base adapter.
 */
package app.ui.support;

import O0.c_2;
import androidx.recyclerview.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.ItemDiffCallback;
import factories.DatabaseFactory;
import app.databinding.BindingUtil;
import app.databinding.BindingUtil2;
import app.detail.PetTagViewModel;
import app.device.tag.DevicePetBinder;
import app.ralbevia.RalbeViaViewModel;
import app.lottery.SpinBaseWrapper;
import app.notes.NoteItemViewModel;
import app.orders.OrderDetailViewModel;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.pets.PetItem;
import checkin.TaskClickViewModel;
import app.ui.binding.CardBindingImpl;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.PetCommentBinding;

import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.JallaVioEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.db.entity.TaskEntity;

public class MultiTypeAdapter extends PagingBindingAdapter {
    public final int kind;

    public MultiTypeAdapter(int i2) {
        // Kind 8 gets DatabaseFactory(5) as its diff source and every other kind gets
        // ItemDiffCallback(27); the second constructor lets the caller supply the callback
        // instead, as FeedbackViewModel does.
        super(i2 == 8 ? new DatabaseFactory(5) : new ItemDiffCallback(27));
        this.kind = i2;
    }

    private ItemViewHolder createFeedbackHolder(ViewGroup viewGroup, int i2) {
        BindingUtil2 binding;
        ItemViewHolder itemViewHolder;
        // View types come from getItemViewType: 0 and 1 are non-image rows and 3 and 4 image rows.
        // Anything else, which getItemViewType only produces as 2 for the -999 row, inflates its
        // layout without a lifecycle owner.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        binding = BindingUtil.inflate(2131558726, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                        itemViewHolder = new ItemViewHolder(binding.root);
                        itemViewHolder.binding = binding;
                    } else {
                        binding = BindingUtil.inflate(2131558723, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                        binding.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
                        itemViewHolder = new ItemViewHolder(binding.root);
                        itemViewHolder.binding = binding;
                    }
                } else {
                    binding = BindingUtil.inflate(2131558722, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                    binding.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
                    itemViewHolder = new ItemViewHolder(binding.root);
                    itemViewHolder.binding = binding;
                }
            } else {
                // item_feedback_right binds CardBindingImpl, whose primaryText shows the message.
                CardBindingImpl itemTextBinding = (CardBindingImpl) BindingUtil.inflate(2131558725, LayoutInflater.from(viewGroup.getContext()), viewGroup);
                itemTextBinding.setLifecycleOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
                TextView textView = itemTextBinding.primaryText;
                // LinkMovementMethod lets the LinkSpan runs from FeedbackItem receive taps, and
                // the long-click listener copies the whole message text.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setOnLongClickListener(new CopyOnLongClickListener(1));
                itemViewHolder = new ItemViewHolder(itemTextBinding.root);
                itemViewHolder.binding = itemTextBinding;
            }
        } else {
            // View type 0 reuses the base holder and then patches its nameView the same way view
            // type 1 patches primaryText.
            itemViewHolder = super.createHolder(viewGroup, i2);
            ItemTextBinding itemTextBinding2 = (ItemTextBinding) itemViewHolder.binding;
            itemTextBinding2.nameView.setMovementMethod(LinkMovementMethod.getInstance());
            itemTextBinding2.nameView.setOnLongClickListener(new CopyOnLongClickListener(0));
        }
        return itemViewHolder;
    }

    private ItemViewHolder createOrderHolder(ViewGroup viewGroup, int i2) {
        // Each order row hosts its own nested list, which needs a vertical LinearLayoutManager
        // before it can lay out items.
        ItemViewHolder itemViewHolder = super.createHolder(viewGroup, i2);
        ((PetCommentBinding) itemViewHolder.binding).list.setLayoutManager(new LinearLayoutManager(viewGroup.getContext()));
        return itemViewHolder;
    }

    public DevicePetBinder createDeviceItem(DeviceEntity deviceEntity) {
        return new DevicePetBinder(deviceEntity);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup viewGroup, int i2) {
        // Only kinds 0 and 3 build custom holders; the others use the base implementation.
        switch (this.kind) {
            case 0:
                return createFeedbackHolder(viewGroup, i2);
            case 3:
                return createOrderHolder(viewGroup, i2);
            default:
                return super.createHolder(viewGroup, i2);
        }
    }

    @Override
    public ObservableViewModel createItemViewModel(int i2, Object obj) {
        switch (this.kind) {
            case 0:
                return new FeedbackItem((FeedbackEntity) obj);
            case 1:
                return new RalbeViaViewModel((RalbeViaEntity) obj);
            case 2:
                return new NoteItemViewModel((NoteDetail) obj);
            case 3:
                OrderDetailViewModel orderDetailViewModel = new OrderDetailViewModel((OrderDetail) obj);
                // Order models get the adapter's lifecycle owner at creation.
                orderDetailViewModel.setOwner((LifecycleOwner) this.lifecycleOwnerRef.get());
                return orderDetailViewModel;
            case 4:
                return new PetTagViewModel((JallaVioEntity) obj);
            case 5:
                // Kind 5 items are already PetItem models and are returned without wrapping.
                return (PetItem) obj;
            case 6:
                return new TaskClickViewModel((TaskEntity) obj);
            case 7:
                return new SpinBaseWrapper((SpinGiftEntity) obj);
            default:
                // Every unlisted kind, including 8, treats its items as DeviceEntity.
                return createDeviceItem((DeviceEntity) obj);
        }
    }

    @Override
    public int getItemViewType(int i2) {
        switch (this.kind) {
            case 0:
                FeedbackEntity feedbackEntity = (FeedbackEntity) getItem(i2);
                long iD = feedbackEntity.getFeedbackId();
                // Id -999 maps to view type 2 whatever the sender. Otherwise mine with type 2
                // gives 4, mine with any other type 1, others' type 2 gives 3, and others' other
                // types 0; an item with id 57, isMine true and type 1 gives 1.
                return iD != -999 ? feedbackEntity.isMine() ? feedbackEntity.getType() != 2 ? 1 : 4 : feedbackEntity.getType() != 2 ? 0 : 3 : 2;
            default:
                return super.getItemViewType(i2);
        }
    }

    @Override
    public int getLayoutId(int i2) {
        switch (this.kind) {
            case 0:
                // One layout per kind regardless of view type; kind 0 holders for view types other
                // than 0 ignore it and inflate the layouts named in createFeedbackHolder.
                return 2131558724;
            case 1:
                return 2131558735;
            case 2:
                return 2131558745;
            case 3:
                return 2131558756;
            case 4:
                return 2131558768;
            case 5:
                return 2131558705;
            case 6:
                return 2131558787;
            case 7:
                return 2131558736;
            default:
                return 2131558709;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Kinds 0 and 3 are sent through the createHolder override, and all others go straight to
        // the base method.
        switch (this.kind) {
            case 0:
                return createHolder(viewGroup, i2);
            case 3:
                return createHolder(viewGroup, i2);
            default:
                return super.onCreateViewHolder(viewGroup, i2);
        }
    }

    public MultiTypeAdapter(c_2 itemCallback, int i2) {
        super(itemCallback);
        this.kind = i2;
    }
}
