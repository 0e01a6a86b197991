/*
 * View model for claiming a gift reward. It resolves the gift from saved state and fetches its
 * rules text. When pendingAddress is set, it also loads the default address or reloads the gift
 * record. Each request is subscribed with a GiftClaimConsumer in the matching mode and a shared
 * error consumer, and each observer is added to disposables.
 */
package app.lottery;

import androidx.lifecycle.SavedStateHandle;

import java.lang.reflect.Type;

import app.address.AddressHolder;
import app.address.AddressRepository;
import app.ads.SessionManager;
import app.dateformat.GsonHelper;
import app.events2.ResponseMapper;
import app.gift.GiftRewardInfo;
import app.gift.TaskDispatcher;
import app.paging.ui.ObservableViewModel;

public class GiftClaimViewModel extends ObservableViewModel {
    /**
     * Rules text, filled by GiftClaimConsumer mode 4.
     */
    public String rules;
    /**
     * Gates refresh: only while this is true does refresh issue a request, and refresh resets it
     * to false afterwards.
     */
    public boolean pendingAddress = false;
    public GiftRewardInfo gift;

    public GiftClaimViewModel(SavedStateHandle savedStateHandle) {
        // A serialized gift under "params" takes priority: it is parsed with the shared Gson, and
        // its rules are requested immediately.
        String str = (String) savedStateHandle.get("params");
        if (str != null) {
            GiftRewardInfo giftRewardInfo = (GiftRewardInfo) GsonHelper.gson.fromJson(str, (Type) GiftRewardInfo.class);
            this.gift = giftRewardInfo;
            loadRule(giftRewardInfo);
            return;
        }
        // Otherwise both ids are needed; if either is missing, no request is made and gift stays
        // null.
        String str2 = (String) savedStateHandle.get("giftId");
        String str3 = (String) savedStateHandle.get("recordId");
        if (str2 == null || str3 == null) {
            return;
        }
        // Both ids are parsed from strings, so non-numeric values throw NumberFormatException; the
        // fetched record lands in consumer mode 2, which also loads its rules.
        La.k record = TaskDispatcher.getInstance().fetchGiftRecord(Integer.parseInt(str2), Long.parseLong(str3)).c(Ma.b_2.a());
        GiftClaimConsumer consumer = new GiftClaimConsumer(this, 2);
        app.work.TaskDispatcher errorConsumer = new app.work.TaskDispatcher(25);
        Ta.c_2 observer = new Ta.c_2(0, consumer, errorConsumer);
        record.e(observer);
        this.disposables.b(observer);
    }

    @Override // app.paging.ui.ObservableViewModel
    public final void refresh() {
        if (this.pendingAddress) {
            // Assumes gift is already loaded whenever pendingAddress is true.
            AddressHolder.AddressDetail address = this.gift.address;
            Na.a_2 disposables = this.disposables;
            // Without an address, load it first; otherwise reload the gift record.
            if (address == null) {
                La.k addressSource = AddressRepository.getInstance().fetchDefault().c(Ma.b_2.a());
                GiftClaimConsumer consumer = new GiftClaimConsumer(this, 3);
                app.work.TaskDispatcher errorConsumer = new app.work.TaskDispatcher(25);
                Ta.c_2 observer = new Ta.c_2(0, consumer, errorConsumer);
                addressSource.e(observer);
                disposables.b(observer);
            } else {
                La.k record = TaskDispatcher.getInstance().fetchGiftRecord(this.gift.giftId, this.gift.recordId).c(Ma.b_2.a());
                GiftClaimConsumer consumer = new GiftClaimConsumer(this, 0);
                app.work.TaskDispatcher errorConsumer = new app.work.TaskDispatcher(25);
                Ta.c_2 observer = new Ta.c_2(0, consumer, errorConsumer);
                record.e(observer);
                disposables.b(observer);
            }
            // Cleared after either branch, so a repeated refresh does not resend the request.
            this.pendingAddress = false;
        }
    }

    /**
     * Stores the gift, fetches keys for its ruleKey and maps them with ResponseMapper mode 18; the
     * result reaches GiftClaimConsumer mode 4, which sets rules.
     */
    public final void loadRule(GiftRewardInfo giftRewardInfo) {
        this.gift = giftRewardInfo;
        TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
        String ruleKey = this.gift.ruleKey;
        taskDispatcher.getClass();
        Wa.c_2 keys = SessionManager.getInstance().fetchKeys(ruleKey);
        ResponseMapper responseMapper = new ResponseMapper(18);
        La.k rule = new Wa.c_2(keys, responseMapper, 1).c(Ma.b_2.a());
        GiftClaimConsumer consumer = new GiftClaimConsumer(this, 4);
        app.work.TaskDispatcher errorConsumer = new app.work.TaskDispatcher(25);
        Ta.c_2 observer = new Ta.c_2(0, consumer, errorConsumer);
        rule.e(observer);
        this.disposables.b(observer);
    }
}
