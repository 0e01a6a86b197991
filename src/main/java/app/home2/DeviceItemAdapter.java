/*
 * Adapts device rows for a multi-type list: each DeviceEntity item becomes a DevicePetBinder
 * already marked loaded, and each row view reuses the pet list item layout with its avatar and
 * detail text hidden.
 */
package app.home2;

import O0.z0_2;

import android.view.ViewGroup;

import app.ui.binding.PetListItemBinding;
import app.device.tag.DevicePetBinder;
import app.paging.ui.ClickableItem;
import app.paging.ui.ItemViewHolder;
import app.ui.support.MultiTypeAdapter;

import com.garlador.client.db.entity.DeviceEntity;

public final class DeviceItemAdapter extends MultiTypeAdapter {
    public DeviceItemAdapter(int type) {
        super(type);
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder itemViewHolder = super.createItemViewHolder(viewGroup, viewType);
        // The cast assumes every view type the base class inflates uses PetListItemBinding; any
        // other binding throws ClassCastException here, before anything is hidden.
        PetListItemBinding petListItemBinding = (PetListItemBinding) itemViewHolder.binding;
        petListItemBinding.avatarImage.setVisibility(8);
        petListItemBinding.detailText.setVisibility(8);
        return itemViewHolder;
    }

    @Override
    public DevicePetBinder createDeviceItem(DeviceEntity deviceEntity) {
        DevicePetBinder devicePetBinder = new DevicePetBinder(deviceEntity);
        devicePetBinder.loaded = true;
        return devicePetBinder;
    }

    @Override
    public z0_2 n(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public ClickableItem createItem(int position, Object item) {
        // Every item handed to the adapter must be a DeviceEntity, or this cast throws.
        return createDeviceItem((DeviceEntity) item);
    }
}
