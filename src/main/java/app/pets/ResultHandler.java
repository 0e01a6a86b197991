package app.pets;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Function;

import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.db.entity.PetEntity;

/**
 * Used twice in the pipeline: apply maps entities to PetItem, and accept submits the mapped pages.
 */
public final class ResultHandler implements Consumer<PagingData<PetEntity>>, Function<PagingData<PetEntity>, PagingData<PetItem>> {
    public final PetSelectionFragment owner;

    public ResultHandler(PetSelectionFragment owner) {
        this.owner = owner;
    }

    // 更新适配器
    @Override
    public void accept(PagingData<PetEntity> data) {
        LifecycleOwner lifecycle = owner.getLifecycleOwner();
        // Without a lifecycle owner the page is dropped, not queued.
        if (lifecycle != null)
            owner.getAdapter().submitData(lifecycle.getLifecycle(), data);
    }

    // 映射ViewModel
    @Override
    public PagingData<PetItem> apply(PagingData<PetEntity> data) {
        final PetSelectionFragment owner = this.owner;
        // Each item gets the fragment as its listener, so row taps reach
        // PetSelectionFragment.onItemSelected. Mapped on the main thread, where the list shows
        // them and taps change selectedIds: rows of a reload mapped before a tap and shown after it
        // would drop that tap.
        return PagingDataTransforms.map(data, ExecutorsKt.asExecutor(Dispatchers.getMain()), pet -> {
            PetItem item = new PetItem(pet, owner);
            // Rows start selected when their pet is among the seeded ids (e.g. the pets already shared).
            ArrayList<Long> ids = owner.selectedIds;
            item.selected = ids != null && ids.contains(pet.getPetId());
            return item;
        });
    }
}
