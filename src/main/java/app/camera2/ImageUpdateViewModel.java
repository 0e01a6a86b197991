/*
 * Holds the pet and the picked image Uris for the image update screen, plus upload flags that
 * start false. The adapter is built once from this model and reads images and maxCount live, so
 * removeImage must keep its notifications in line with that count. State can be restored from a
 * SavedStateHandle, with the pet stored as JSON.
 */
package app.camera2;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.dateformat.GsonHelper;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;

import com.garlador.client.db.entity.PetEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ImageUpdateViewModel extends OwnerBoundViewModel {
    public final MutableLiveData uploading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData uploadSuccess = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData uploadError = new MutableLiveData(Boolean.FALSE);

    public PetEntity pet;
    public ArrayList images;
    public ImageAdapter adapter;
    /**
     * Also the size at which ImageAdapter stops adding its extra slot.
     */
    public int maxCount = 9;

    public boolean isMultiSelect = false;

    public ImageUpdateViewModel() {
        // Only this constructor creates an empty list; the restoring constructor takes the list
        // stored under "images".
        images = new ArrayList(3);
    }

    public ImageUpdateViewModel(SavedStateHandle savedState) {
        images = (ArrayList) savedState.get("images");
        String json = (String) savedState.get("pet");
        if (json != null) {
            // The pet is rebuilt with Gson from the JSON stored under "pet"; without that entry
            // pet stays null.
            pet = GsonHelper.gson.fromJson(json, (Type) PetEntity.class);
        }
    }

    public final String getPetAvatarUrl() {
        if (pet == null) {
            return null;
        }
        if (pet.getProfileUrl() == null) {
            return null;
        }
        // Returns null when there is no pet or profile URL; otherwise joins the base URL, the
        // profile path and the "_150x150" suffix.
        return AppConfig.baseUrl + pet.getProfileUrl() + "_150x150";
    }

    public void onImageClick(View view, Uri image) {

    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Built only once; isMultiSelect is read only here, so later changes do not reach an
        // existing adapter.
        if (adapter == null) {
            adapter = new ImageAdapter(this, isMultiSelect);
        }
        return adapter;
    }

    public void removeImage(View view, Uri image) {
        int size = images.size();
        for (int i = 0; i < size; i++) {
            // Only the first matching image is removed and reported as one removal at its index,
            // or as a full refresh when the list was full. The adapter must already exist.
            if (images.get(i).equals(image)) {
                images.remove(i);
                // At maxCount the adapter had no extra slot and may gain one after the removal, so
                // the count need not drop by one. For example, maxCount 9 and 9 images give 9
                // items before and 8 images plus the slot after.
                if (size >= maxCount) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeRemoved(i, 1);
                }
                break;
            }
        }
    }

    public void setPet(PetEntity pet) {
        // Notifies 211 and 232 only on a real change: a new pet that isSameAs rejects, or clearing
        // a set pet with null. The same pet, or null over null, does nothing.
        if (pet!=null && !pet.isSameAs(this.pet)) {
            this.pet = pet;
            notifyChange(211);
            notifyChange(232);
        }
        else if (this.pet != null && pet==null) {
            this.pet = null;
            notifyChange(211);
            notifyChange(232);
        }
    }
}
