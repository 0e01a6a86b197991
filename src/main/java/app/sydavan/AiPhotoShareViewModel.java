/*
 * Backs the AI photo sharing screen. It reads the image URL, cache key, style and entry flag from
 * saved state, lists the user's pets as selectable items, loads post tags and tracks a geocoded
 * address. Pet selection goes through onItemClick, which keeps selectedPets in step with each
 * item's selected flag, and the address arrives through updateLocation. onShare gathers these
 * fields into a JSON body for addPost, and both network calls register their observers in
 * disposables.
 */
package app.sydavan;

import app.dispatch.ResultCallbackHandler;
import app.dispatch.TaskDispatcher2;
import app.dispatch.DiffCallback;
import app.dispatch.MultiTypeAdapter;

import app.garlador.ui.MultiLayoutAdapter;

import app.db.query.PetPagingSource;

import La.j_2;
import La.k;

import app.util3.Analytics;

import app.view.DataSource;

import Ma.b_2;
import Ta.c_2;
import Wa.e_2;
import eb.f_2;

import app.detail.MultiTaskCallback;

import app.garlador.callback.TaggedCallback;

import app.work.TaskDispatcher;

import app.post.MemberFollowRepository;
import app.post.PostCreateMapper;

import app.pets2.PetRepository;

import device.DeviceUtil;

import events.EventBus;

import app.dateformat.GsonHelper;

import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostTagEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.ArrayList;
import java.util.List;

import app.paging.ui.ItemClickListener;
import app.paging.ui.ListViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.paging.ui.ObservableViewModel;

public class AiPhotoShareViewModel extends ListViewModel implements ItemClickListener {

    public final String imageUrl;
    public final String cacheKey;
    /**
     * shareType defaults to 1 and is changed only by the flag mapping in the constructor.
     */
    public int aiStyleId = 0;
    public int shareType = 1;
    public Integer flag;
    public String content;
    public Integer imageWidth;
    public Integer imageHeight;
    public String address;
    public double longitude;
    public double latitude;

    public final F_2 liveData = new F_2();
    public final ArrayList<PetEntity> selectedPets = new ArrayList<>();
    public MultiLayoutAdapter aiStyleModel;
    public MultiTypeAdapter petAdapter;
    public PostTagEntity postTag;
    public SelectablePostTag tagItem;

    /**
     * Missing keys keep the defaults, and a non-numeric style or f string makes parseInt throw
     * NumberFormatException.
     */
    public AiPhotoShareViewModel(SavedStateHandle state) {
        this.imageUrl = (String) state.get("url");
        this.cacheKey = (String) state.get("cache");
        String aiStyleId = (String) state.get("style");
        if (aiStyleId != null)
            this.aiStyleId = Integer.parseInt(aiStyleId);
        String f = (String) state.get("f");
        if (f != null) {
            flag = Integer.parseInt(f);
            // Flag to shareType: 1, 2, 3, 5 and 7 give 3, 6 gives 6, 8 gives 7, and any other
            // value keeps 1; flag 1 also posts event 8 on the EventBus.
            switch (flag) {
                case 1:
                    EventBus.getInstance().post(8, null);
                    this.shareType = 3;
                    break;
                case 2:
                case 3:
                case 5:
                case 7:
                    this.shareType = 3;
                    break;
                case 6:
                    this.shareType = 6;
                    break;
                case 8:
                    this.shareType = 7;
                    break;
            }
        }
    }

    @Override
    public final void loadData() {
        super.loadData();
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        k<ResponseData<List<PostTagEntity>>> request = repository.memberApi.listTags(object);
        j_2 io = f_2.b;
        e_2 source = request.g(io).c(io);
        k result = new Wa.c_2(source, new MultiTaskCallback(11), 0).c(b_2.a());
        c_2 observer = new c_2(0, new TaggedCallback(this, 29), new TaskDispatcher(25));
        result.e(observer);
        disposables.b(observer);
    }

    @Override
    public final PetPagingSource createSource() {
        // Pets come from the paging source of PetRepository, and mapToItem wraps each one.
        return PetRepository.getInstance().queryPets();
    }

    @Override
    public final DataSource createUpdateHelper() {
        return null;
    }

    @Override
    public final ObservableViewModel mapToItem(Object entity) {
        // Each pet becomes a SelectablePet with this model as its click listener, so taps reach
        // onItemClick.
        return new SelectablePet((PetEntity) entity, this);
    }

    @Override
    public final ViewTypeAdapter createAdapter() {
        // Created on the first call and cached, so every call returns the same adapter.
        if (aiStyleModel == null) aiStyleModel = new MultiLayoutAdapter(new DiffCallback(12), 5);
        return aiStyleModel;
    }

    public final MultiTypeAdapter getPetAdapter() {
        if (petAdapter == null)
            petAdapter = new MultiTypeAdapter(new DiffCallback(13), 3);
        return petAdapter;
    }

    /**
     * Notifies only on a change. A null address clears a stored address and zeroes the
     * coordinates, and a new non-null address stores the given coordinates. Sending the same
     * address again keeps the old coordinates even if the new ones differ.
     */
    public final void updateLocation(String address, double longitude, double latitude) {
        if (address == null && this.address != null) {
            this.address = null;
            this.latitude = 0;
            this.longitude = 0;
            notifyChange(276);
        } else if (address != null && !address.equals(this.address)) {
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            notifyChange(276);
        }
    }

    @Override
    public final void setOwner(LifecycleOwner t) {
        super.setOwner(t);
        // The pet adapter is attached to the same owner, and getPetAdapter creates it if needed.
        getPetAdapter().attachOwner(t);
    }

    @Override
    public final void onItemClick(View v, Object item, Object model) {
        PetEntity e = (PetEntity) item;
        SelectablePet sm = (SelectablePet) model;
        boolean b = !sm.selected;
        if (sm.selected != b) {
            sm.selected = b;
            sm.notifyChange(295);
        }
        if (sm.selected) selectedPets.add(e);
        else selectedPets.remove(e);
    }

    public void onShare(View v) {
        // The share button is disabled before the request is sent; v is also handed to both
        // observer callbacks.
        v.setEnabled(false);
        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        String content = this.content;
        Integer imageWidth = this.imageWidth;
        Integer imageHeight = this.imageHeight;
        ArrayList<PetEntity> pets = selectedPets;
        String address = this.address;
        double longitude = this.longitude;
        double latitude = this.latitude;
        PostTagEntity tag = postTag;
        List<PostTagEntity> tags;
        if (tag == null) {
            tags = null;
        } else {
            // At most one tag is sent, as a one-element list.
            tags = List.of(tag);
        }
        JsonObject object = new JsonObject();
        String url = imageUrl;
        object.addProperty("url", url);
        object.addProperty("aiStyleId", aiStyleId);
        if (imageWidth != null) {
            object.addProperty("imageWidth", imageWidth);
        }
        if (imageHeight != null) {
            object.addProperty("imageHeight", imageHeight);
        }
        // Content that is empty after trimming is left out.
        if (content != null && !content.trim().isEmpty()) {
            object.addProperty("content", content);
        }
        int type = shareType;
        object.addProperty("type", type);
        // selectedPets is a final field, so petTags is always sent, as an empty array when no pet
        // is selected.
        if (pets != null) {
            ArrayList<Object> petTags = new ArrayList<>(pets.size());
            for (PetEntity pet : pets) {
                petTags.add(new PostPetTagsEntity(pet));
            }
            object.add("petTags", GsonHelper.gson.toJsonTree(petTags));
        }
        boolean hasAddress = address != null && !address.trim().isEmpty();
        // Coordinates count only when both are nonzero, so latitude 0 with longitude 12.5 sends no
        // lng or lat. gpsInfo is added when there is an address, usable coordinates, or both.
        boolean hasLocation = longitude != 0.0 && latitude != 0.0;
        if (hasAddress || hasLocation) {
            JsonObject gpsInfo = new JsonObject();
            if (hasLocation) {
                gpsInfo.addProperty("lng", longitude);
                gpsInfo.addProperty("lat", latitude);
            }
            if (hasAddress) {
                gpsInfo.addProperty("address", address);
            }
            object.add("gpsInfo", gpsInfo);
        }
        if (tags != null) {
            object.add("tags", GsonHelper.gson.toJsonTree(tags));
        }
        object.addProperty("uuid", DeviceUtil.getUuid());
        k<ResponseData<JsonObject>> request = repository.memberApi.addPost(object);
        j_2 io = f_2.b;
        e_2 source = request.g(io).c(io);
        // The mapper receives the same values that went into the request body.
        PostCreateMapper mapper = new PostCreateMapper(content, type, imageWidth, imageHeight, url, pets, tags);
        k result = new Wa.c_2(source, mapper, 0).c(b_2.a());
        c_2 observer = new c_2(0, new TaskDispatcher2(22, this, v), new ResultCallbackHandler(v, 16));
        result.e(observer);
        disposables.b(observer);
        // The analytics event is logged once the request is queued, before any response arrives.
        Analytics.logEvent("event_ai_share_post");
    }

}
