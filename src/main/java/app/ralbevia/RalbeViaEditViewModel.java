/*
 * Backs the form for creating a lost-pet report or flyer, where type "report" chooses the report
 * titles and the save target. The constructor fills item from params, from a cached draft on first
 * launch, or with a fresh entity, and calendar mirrors the lost date. Every notifyChange call
 * rechecks the fields and raises property 354 only when formValid flips. onSave caches the draft
 * under "lost_pet" plus the member id and passes the entity as JSON to a web page.
 */
package app.ralbevia;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.dialog2.DateCallback;
import app.dispatch.TaskDispatcher2;
import app.paging.ui.AppConfig;
import app.garlador.callback.TaggedCallback;
import app.pets2.PetRepository;
import app.pets2.UserRepository;
import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.ui.lose.PetFlyerActivity;
import com.garlador.client.ui.lose.ReportLostActivity;

import java.util.Calendar;

import La.k;

import app.dateformat.GsonHelper;

public class RalbeViaEditViewModel extends RalbeViaViewModel implements DateCallback {
    public final Calendar calendar;
    public final MutableLiveData loading;
    /**
     * Set only by notifyChange, so it holds the result of the last check and starts false.
     */
    public boolean formValid;
    public final MutableLiveData saving;
    public final int subtitleRes;
    public final int titleRes;
    public final String type;

    public RalbeViaEditViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Boolean valueOf = Boolean.valueOf(false);
        this.loading = new MutableLiveData(valueOf);
        this.saving = new MutableLiveData(valueOf);
        this.formValid = false;
        this.calendar = Calendar.getInstance();
        String str = (String) savedStateHandle.get("type");
        this.type = str;
        // Any other type, null included, gets the second pair of title and subtitle resources.
        if ("report".equals(str)) {
            this.titleRes = 2132017439;
            this.subtitleRes = 2132017274;
        } else {
            this.titleRes = 2132017438;
            this.subtitleRes = 2132017292;
        }
        if (this.item == null) {
            // Draft restore: the entity cached for the online member, which may be null, supplies
            // the pet id and the lost date. The pet is then loaded, and the result goes to
            // TaskDispatcher2 tag 17 together with the cached entity.
            if (AppConfig.firstLaunch) {
                UserRepository.getInstance().getClass();
                Long memberId = UserRepository.getOnlineUser().getMemberId();
                AppCache appCache = AppCache.getInstance();
                RalbeViaEntity ralbeViaEntity = (RalbeViaEntity) appCache.getObject("lost_pet" + memberId, RalbeViaEntity.class);
                Long petId = null;
                if (ralbeViaEntity != null) {
                    petId = ralbeViaEntity.getPetId();
                    this.calendar.setTimeInMillis(ralbeViaEntity.getLostDate());
                    if ("report".equals(this.type) && "file://".equals(ralbeViaEntity.getUrl())) {
                        ralbeViaEntity.setUrl(null);
                    }
                }
                // petId stays null when no draft was cached, and loadPet receives it unchanged.
                k loadPet = PetRepository.getInstance().loadPet(petId).c(Ma.b_2.a());
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(17, this, ralbeViaEntity);
                TaggedCallback taggedCallback = new TaggedCallback(this, 22);
                Ta.c_2 observer = new Ta.c_2(0, taskDispatcher2, taggedCallback);
                loadPet.e(observer);
                this.disposables.b(observer);
                return;
            }
            // Outside first launch and without params, a blank entity takes the calendar's current
            // time as its lost date.
            RalbeViaEntity ralbeViaEntity2 = new RalbeViaEntity();
            this.item = ralbeViaEntity2;
            ralbeViaEntity2.setLostDate(this.calendar.getTimeInMillis());
            return;
        }
        // Edit path: the calendar takes the stored lost date, so later date changes start from it.
        this.calendar.setTimeInMillis(((RalbeViaEntity) this.item).getLostDate());
    }

    @Override // app.dialog2.DateCallback
    public final void onValueChanged(Object obj, int i, int i2, int i3) {
        Calendar calendar = this.calendar;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and the month is
        // zero-based, so March arrives as 2. The same date returns early and raises no change.
        if (i == calendar.get(1) && i2 == calendar.get(2) && i3 == calendar.get(5)) {
            return;
        }
        calendar.set(1, i);
        calendar.set(2, i2);
        // Only the date fields are replaced; the time of day already in the calendar is kept.
        calendar.set(5, i3);
        ((RalbeViaEntity) this.item).setLostDate(calendar.getTimeInMillis());
        notifyChange(91);
    }

    @Override
    public final void notifyChange(int i) {
        super.notifyChange(i);
        // Skips the check for 354 itself, which this method raises, so the validity check never
        // re-enters.
        if (i != 354) {
            boolean z = false;
            // Valid needs a pet id, url, description, nonzero lost date, lost location and
            // rewards, plus a phone or email that is not blank after trimming.
            if (this.item != null && ((RalbeViaEntity) this.item).getPetId() != null && ((RalbeViaEntity) this.item).getUrl() != null && ((RalbeViaEntity) this.item).getDescription() != null && ((RalbeViaEntity) this.item).getLostDate() != 0 && ((RalbeViaEntity) this.item).getLostLocation() != null && (((((RalbeViaEntity) this.item).getContactPhone() != null && !((RalbeViaEntity) this.item).getContactPhone().trim().isEmpty()) || (((RalbeViaEntity) this.item).getContactEmail() != null && !((RalbeViaEntity) this.item).getContactEmail().trim().isEmpty())) && ((RalbeViaEntity) this.item).getRewards() != null)) {
                z = true;
            }
            // A non-blank email must also match Patterns.EMAIL_ADDRESS, even when a phone is
            // present. For example, a phone set with email "abc" makes the form invalid.
            if (z && ((RalbeViaEntity) this.item).getContactEmail() != null && !((RalbeViaEntity) this.item).getContactEmail().trim().isEmpty()) {
                z = Patterns.EMAIL_ADDRESS.matcher(((RalbeViaEntity) this.item).getContactEmail()).matches();
            }
            // 354 is raised only on a flip, so repeated edits that keep the same validity do not
            // raise it again.
            if (z != this.formValid) {
                this.formValid = z;
                super.notifyChange(354);
            }
        }
    }

    public void onSave(View view) {
        UserRepository.getInstance().getClass();
        Long memberId = UserRepository.getOnlineUser().getMemberId();
        // The draft is cached before navigating; the constructor restores it from this key when
        // AppConfig.firstLaunch is set.
        AppCache.getInstance().putObject(this.item, "lost_pet" + memberId);
        if ("report".equals(this.type)) {
            RalbeViaEntity ralbeViaEntity = (RalbeViaEntity) this.item;
            int i = ReportLostActivity.DEFAULT_STATE;
            // The entity travels as JSON under "params", the key RalbeViaViewModel reads back.
            WebNavigator.openForResult("https://www.lostpets.example/app/pet/lost_report?status=REPORT_COMMIT", "params", GsonHelper.gson.toJson(ralbeViaEntity), view, 3455);
            Analytics.logEvent("event_lost_report_continue");
            return;
        }
        RalbeViaEntity ralbeViaEntity2 = (RalbeViaEntity) this.item;
        int i2 = PetFlyerActivity.DEFAULT_STATE;
        // The flyer path uses WebNavigator.open rather than openForResult and passes no request
        // code.
        WebNavigator.open("https://www.lostpets.example/app/pet/lost_flyer", "params", GsonHelper.gson.toJson(ralbeViaEntity2), view);
        Analytics.logEvent("event_lost_flyer_continue");
    }

    public final void setEntity(RalbeViaEntity ralbeViaEntity) {
        // An equal entity changes nothing. Otherwise each listed property id is raised in turn,
        // and each of those calls reruns the validity check.
        if (!ralbeViaEntity.equals(this.item)) {
            this.item = ralbeViaEntity;
            notifyChange(232);
            notifyChange(236);
            notifyChange(237);
            notifyChange(91);
            notifyChange(163);
            notifyChange(95);
            notifyChange(247);
            notifyChange(244);
            notifyChange(108);
            notifyChange(287);
        }
    }
}
