/*
 * Backs the business card editor: the constructor restores the card cached under "b_card" plus the
 * member id or builds a starter card from the current user. setOwner() fills three adapters,
 * header and action each showing this view model as their single item, and the field adapter with
 * one CardFieldItem per card field. Tapping a field's ImageView deletes it from both lists, while
 * other taps pulse the visibility state. onAction() either uploads the card, handing the share URL
 * to ShareResultCallback, or opens the web card page with the card as JSON.
 */
package businesscard;

import app.dispatch.MultiTypeAdapter;
import app.dispatch3.Dispatcher;
import app.ads.ItemDiffCallback;
import app.breed.ViewActionConsumer;
import app.callbacks.UploadResultCallback;
import app.dateformat.GsonHelper;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;
import app.pets2.ProfileCard;
import app.pets2.TypedContent;
import app.session.SessionManager;
import app.ui4.ActionDispatcher;
import app.util3.WebNavigator;

import La.k;

import O0.j_2;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.businessCard.BusinessCardMainActivity;
import com.garlador.client.widget.edit.ColorSelectionView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BusinessCardEditViewModel extends OwnerBoundViewModel implements ItemClickListener {
    public final MutableLiveData<Boolean> loading = new MutableLiveData(Boolean.FALSE);
    public final MultiTypeAdapter headerAdapter = new MultiTypeAdapter(new ItemDiffCallback(24), 23);
    public final MultiTypeAdapter actionAdapter = new MultiTypeAdapter(new ItemDiffCallback(22), 21);
    public final MutableLiveData<Integer> visibility;
    public boolean editMode = false;
    public ProfileCard card;
    public ArrayList<CardFieldItem> fieldItems;
    public MultiTypeAdapter fieldAdapter;
    /**
     * Position of the tapped field in fieldItems, or null when nothing is selected or right after
     * a deletion.
     */
    public Integer selectedIndex;
    public j_2 listAdapter;
    public androidx.recyclerview.widget.ConcatAdapter concatAdapter;

    public BusinessCardEditViewModel(SavedStateHandle savedStateHandle) {
        visibility = new MutableLiveData(0);
        UserEntity userEntity = null;
        // The cache and user lookups run only when AppConfig.firstLaunch is set; otherwise
        // userEntity stays null and the starter card gets no user data.
        if (AppConfig.firstLaunch) {
            userEntity = SessionManager.getCurrentUser();
            card = (ProfileCard) com.garlador.client.data.AppCache.getInstance().getObject("b_card" + userEntity.getMemberId(), ProfileCard.class);
        }
        if (card == null) {
            card = new ProfileCard();
            // Math.random() * 9 + 0.5 truncates to an index from 0 to 9, so PRESET_COLORS needs at
            // least ten entries; 0 and 9 get half the chance of the others, e.g. random 0.99 gives
            // 9.41, index 9.
            card.themeColor = ColorSelectionView.PRESET_COLORS[(int) (Math.random() * 9 + 0.5)];
            card.fieldList = new ArrayList<>();
            if (userEntity != null) {
                if (userEntity.getMobile() != null && !userEntity.getMobile().isEmpty()) {
                    // The phone field is added only for a non-empty mobile number, but the email
                    // field is added for any user, even with a null address.
                    card.fieldList.add(new TypedContent(0, userEntity.getMobile()));
                }
                card.fieldList.add(new TypedContent(1, userEntity.getEmail()));
                card.name = userEntity.getNickName();
                if (userEntity.getProfileUrl() != null) {
                    card.bigPhotoUrl = userEntity.getProfileUrl();
                }
            }
        }
        // Any "e" entry turns on edit mode, which onAction() requires before it uploads.
        if (savedStateHandle.get("e") != null) {
            editMode = true;
        }
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        if (fieldAdapter == null) {
            fieldAdapter = new MultiTypeAdapter(new ItemDiffCallback(23), 22);
        }
        return fieldAdapter;
    }

    public final CardFieldItem getSelectedField() {
        if (selectedIndex == null) {
            return null;
        }
        // Relies on setOwner() having built fieldItems and on onItemClick() having set
        // selectedIndex.
        return fieldItems.get(selectedIndex);
    }

    public final void uploadImage(int kind, View view, String path) {
        var self = this;
        self.loading.setValue(true);
        k observable = Dispatcher.getInstance().buildFileUpload(new File(path), "8").g(eb.f_2.b).c(Ma.b_2.a());
        UploadResultCallback dispatcher = new UploadResultCallback(this, kind, view, 3);
        ShareResultCallback dispatcher2 = new ShareResultCallback(this, view, 1);
        var observer = new Ta.c_2(0, dispatcher, dispatcher2);
        observable.e(observer);
        disposables.b(observer);
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        headerAdapter.attachOwner(owner);
        headerAdapter.submitList(Arrays.asList(this));
        actionAdapter.attachOwner(owner);
        actionAdapter.submitList(Arrays.asList(this));
        var self = this;
        // Rebuilt from card.fieldList each time an owner is set, so both lists start aligned index
        // for index; the deletion in onItemClick() depends on that.
        ArrayList<CardFieldItem> fieldList = new ArrayList<>(self.card.fieldList.size());
        for (int i = 0; i < self.card.fieldList.size(); i++) {
            TypedContent field = self.card.fieldList.get(i);
            fieldList.add(new CardFieldItem(i, self.card.themeColor, field, this));
        }
        fieldItems = fieldList;
        self.createAdapter().submitList(fieldItems);
    }

    @Override
    public final void onItemClick(View view, Object obj, Object obj2) {
        var self = this;
        TypedContent field = (TypedContent) obj;
        CardFieldItem item = (CardFieldItem) obj2;
        // indexOf matches through CardFieldItem.equals, comparing content, index and type code; -1
        // means the row is no longer listed.
        int position = self.fieldItems.indexOf(item);
        self.selectedIndex = position;
        if (view instanceof ImageView) {
            if (-1 != position) {
                self.card.fieldList.remove(position);
                // intValue() selects remove(int); passing the Integer would call remove(Object)
                // and remove nothing.
                self.fieldItems.remove(self.selectedIndex.intValue());
                self.createAdapter().notifyItemRangeRemoved(self.selectedIndex.intValue(), 1);
            }
            self.selectedIndex = null;
        } else {
            MutableLiveData<Integer> visibilityState = self.visibility;
            // Setting 4 and then 0 delivers both values to observers, even when the state was
            // already 0.
            visibilityState.setValue(4);
            visibilityState.setValue(0);
        }
    }

    public void onAction(View view) {
        ProfileCard updatedCard = card;

        if (editMode) {
            // In edit mode nothing happens unless AppConfig.firstLaunch is set.
            if (AppConfig.firstLaunch) {
                // Upload the card and handle the share result
                k observable =
                    ActionDispatcher.getInstance()
                        .uploadPetData(updatedCard)
                        .g(eb.f_2.b)
                        .c(Ma.b_2.a());
                ShareResultCallback successHandler =
                    new ShareResultCallback(this, view, 0);
                ViewActionConsumer errorHandler =
                    new ViewActionConsumer(view, 20);
                Ta.c_2 observer =
                    new Ta.c_2(0, successHandler, errorHandler);
                observable.e(observer);
                disposables.b(observer);
            }
        } else {
            // Open the business card page with the card as parameter
            String bizCardJson = GsonHelper.gson.toJson(updatedCard);
            int activityId =
                com.garlador.client.ui.businessCard.BusinessCardMainActivity
                    .STATE_NONE;
            // Outside edit mode the card is not uploaded; it is sent to the page as JSON under the
            // "params" key.
            WebNavigator.openForResult(
                "https://www.vendor.example/app/business_card?p=y",
                "params",
                bizCardJson,
                view,
                4369
            );
        }
    }
}
