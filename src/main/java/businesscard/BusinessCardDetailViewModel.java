/*
 * Backs a screen showing a saved business card: the card arrives as JSON in the saved state,
 * onInit() turns its field list into clickable CardFieldItem rows, and a tap either exports phone
 * and email as a vCard file or opens the field as a URI. onSave() uploads the card for VIP users,
 * with VCardCallback storing the returned share URL, and sends everyone else to the VIP page. Each
 * upload or export runs through a scheduled observable whose observer is added to the inherited
 * disposables.
 */
package businesscard;

import app.dateformat.GsonHelper;
import app.dispatch.MultiTypeAdapter;
import app.breed.ViewActionConsumer;
import app.ads.ItemDiffCallback;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;
import app.pets2.ProfileCard;
import app.pets2.TypedContent;
import app.session.SessionManager;
import app.ui4.ActionDispatcher;
import app.util3.AndroidUtils;

import La.k;

import Va.C_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import android.view.View;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.vip.VIPActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BusinessCardDetailViewModel extends OwnerBoundViewModel implements ItemClickListener {
    public final MutableLiveData<Boolean> loading = new MutableLiveData(Boolean.FALSE);
    public ProfileCard card;
    public final MutableLiveData<Boolean> saving;
    public MultiTypeAdapter adapter;
    /**
     * Set whenever the saved state has a "p" entry, whatever its value; VCardCallback clears it
     * after a successful upload.
     */
    public boolean publishing = false;

    public BusinessCardDetailViewModel(SavedStateHandle savedStateHandle) {
        // Without "params" the card stays null, and loadFields(), getBigPhotoUrl() and onShare()
        // then do nothing or return null.
        String params = (String) savedStateHandle.get("params");
        if (params != null) {
            card = (ProfileCard) GsonHelper.gson.fromJson(params, (Type) ProfileCard.class);
        }
        String isPublish = (String) savedStateHandle.get("p");
        if (isPublish != null) {
            publishing = true;
        }
        saving = new MutableLiveData(false);
    }

    @Override
    public final void onInit() {
        loadFields();
    }

    public final String getBigPhotoUrl() {
        String bigPhotoUrl = null;
        if (card != null) {
            if (card.bigPhotoUrl != null) {
                // The card's photo path is appended to AppConfig.baseUrl; a missing card or path
                // yields null.
                bigPhotoUrl = AppConfig.baseUrl + card.bigPhotoUrl;
            }
        }
        return bigPhotoUrl;
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        if (adapter == null) {
            adapter = new MultiTypeAdapter(new ItemDiffCallback(21), 20);
        }
        return adapter;
    }

    public final void loadFields() {
        if (card == null || card.fieldList == null) {
            return;
        }
        ArrayList<CardFieldItem> fieldItemList = new ArrayList<>(card.fieldList.size());
        // Each row gets its list position, the card's theme color and this view model as click
        // listener, so taps come back to onItemClick().
        for (int i = 0; i < card.fieldList.size(); i++) {
            TypedContent typedContent = card.fieldList.get(i);
            fieldItemList.add(new CardFieldItem(i, card.themeColor, typedContent, this));
        }

        createAdapter().submitList(fieldItemList);
    }

    @Override
    public final void onItemClick(View v, Object item, Object obj) {
        var field = (TypedContent) item;
        // Types 0 and 1 are the ones VCardCallback writes as TEL and EMAIL; the view is disabled
        // first, and VCardCallback in mode 0 serves only as the observable's source through h().
        if (field.type == 0 || field.type == 1) {
            v.setEnabled(false);
            VCardCallback callback = new VCardCallback(this, v, 0);
            k observable = new C_2(callback, 1).g(eb.f_2.b).c(Ma.b_2.a());
            ViewActionConsumer dispatcher = new ViewActionConsumer(v, 18);
            ViewActionConsumer dispatcher2 = new ViewActionConsumer(v, 19);
            var observer = new Ta.c_2(0, dispatcher, dispatcher2);
            observable.e(observer);
            disposables.b(observer);
            return;
        }
        String content = field.content.toLowerCase();
        String httpPrefix = "http:";
        if (content.startsWith(httpPrefix)) {
            AndroidUtils.openUri(v.getContext(), field.content);
        } else {
            if (field.content.contains("/")) {
                AndroidUtils.openUri(v.getContext(), field.content);
            } else {
                if (field.content.startsWith("@")) {
                    // Every "@" is removed before joining: type t with content "@sam" opens
                    // contactUrlPrefixes[t] + "sam".
                    AndroidUtils.openUri(v.getContext(), ProfileCard.contactUrlPrefixes[field.type] + field.content.replace("@", ""));
                } else {
                    AndroidUtils.openUri(v.getContext(), ProfileCard.contactUrlPrefixes[field.type] + field.content);
                }
            }
        }
    }

    public void onSave(View view) {
        UserEntity userEntity = SessionManager.getCurrentUser();
        if (userEntity == null) {
            return;
        }
        // A null or zero VIP level counts as non-VIP; in that case the theme color is stored in
        // AppConfig.pendingCount before the VIP page opens.
        if (userEntity.getVipLevel() != null && userEntity.getVipLevel() != 0) {
            view.setEnabled(false);
            k observable = ActionDispatcher.getInstance().uploadPetData(card).g(eb.f_2.b).c(Ma.b_2.a());
            VCardCallback dispatcher = new VCardCallback(this, view, 1);
            VCardCallback dispatcher2 = new VCardCallback(this, view, 2);
            var observer = new Ta.c_2(0, dispatcher, dispatcher2);
            observable.e(observer);
            disposables.b(observer);
            return;
        }
        AppConfig.pendingCount = card.themeColor;
        VIPActivity.open(view);
    }

    public void onShare(View view) {
        if (card != null && card.shareUrl != null) {
            AndroidUtils.shareText(view.getContext(), card.shareUrl);
        }
    }
}
