/*
 * Holds the state of the walk screen and drives a walk from pet selection to upload. The
 * constructor restores any saved walk and loads pets through WalkStateCallback. onWalkToggle then
 * starts a walk through startWalk, directly or after PetSelectionCallback picks pets, or ends one
 * by uploading walkRecord through WalkSaveCallback or by building a local WalkResult. Walk state,
 * start time and start step are mirrored into WalkManager or AppCache so a walk outlives the
 * screen, and notifyChange with numeric ids tells bound views which properties changed.
 */
package app.gartavio;

import app.util3.WebNavigator;
import app.util3.AndroidUtils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import app.coupon.ActionDispatcher;
import app.coupon.TypedAdapter;
import factories.DatabaseFactory;
import app.family.ResultMapper;
import app.dateformat.GsonHelper;
import app.observers.ObservableObserver;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;
import app.pets2.PetRepository;
import app.pets2.UserRepository;
import app.obtario.ObtaRioRecord;
import app.obtario.ObtaRioRepository;
import app.work.TaskDispatcher;
import app.ads.SessionManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.services.WalkTargetAlarmReceiver;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import walk.WalkManager;
import walk.WalkPetRecord;
import walk.WalkResult;
import walk.WalkTargetOption;

/**
 * The ViewModel used in a walk.
 */
public class WalkViewModel extends OwnerBoundViewModel implements ItemClickListener {

    /**
     * Optional pet id from the saved state; when set it narrows the pet selection in
     * WalkStateCallback and PetSelectionCallback.
     */
    public final String petId;
    // formats numbers with one fraction digit
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
    /**
     * Parsed from a string argument and false when absent; with several pets it lets
     * PetSelectionCallback start with all of them instead of pulsing alertSignal.
     */
    public boolean quick;
    public List<PetEntity> pets;
    public final F_2 petsUpdated = new F_2(false);
    /**
     * Pets of the current walk; null means none, and publishPets then shows an empty list.
     */
    public List<PetEntity> selectedPets;
    public final F_2 walkResult = new F_2();
    public final F_2 alertSignal = new F_2(false);
    public final F_2 busy = new F_2(false);
    public final F_2 ready = new F_2(false);
    /**
     * Server record of the running walk read from WalkManager; when null, ending a walk builds the
     * result locally.
     */
    public WalkResult walkRecord;
    /**
     * 0 means no walk. onWalkToggle starts a walk only for a move to 1 from any state but 3;
     * moving from 3 to 1 just saves the state.
     */
    public int walkState = 0;
    /**
     * Epoch milliseconds of the walk start, 0 when none; set through setWalkStartTime so the value
     * is also persisted.
     */
    public long walkStartTime;
    /**
     * Step counter readings cached per user; their difference is the step total given to every pet
     * record.
     */
    public Integer startStep;
    public Integer endStep;
    /**
     * A value of 0 means no target; scheduleAlarm treats value as minutes for any unit other than
     * 1.
     */
    public WalkTargetOption alarmSettings = new WalkTargetOption(0, 0);
    /**
     * Kept so cancelAlarm can cancel the same broadcast later.
     */
    public PendingIntent alarmIntent;
    /**
     * First ranking entry loaded after a save, set by WalkSaveResultCallback.
     */
    public ObtaRioRecord locationSource;
    public final F_2 stepCount = new F_2(0);
    public TypedAdapter adapter;
    // to show which pet details are showing
    public Integer selectedIndex = 0;

    public WalkViewModel(SavedStateHandle params) {
        // Exactly one fraction digit, so 2 prints as 2.0 and 2.46 as 2.5 in an English locale.
        this.numberFormat.setMaximumFractionDigits(1);
        this.numberFormat.setMinimumFractionDigits(1);
        if (params.get("quick") != null) {
            this.quick = Boolean.parseBoolean((String) params.get("quick"));
        }
        this.petId = (String) params.get("petId");

        // restore the walk state, then load the pets
        La.k logic = new Wa.c_2(new Va.C_2(new WalkStateCallback(this, 4), 1), new WalkStateCallback(this, 5), 0)

                .g(eb.f_2.b)
                .c(Ma.b_2.a());

        // Both outcomes of the load, kind 0 with a value and kind 1 with an error, end in
        // refreshViews so the screen draws whatever state was restored.
        Ta.c_2 o = new Ta.c_2(0, new WalkStateCallback(this, 0), new WalkStateCallback(this, 1));
        logic.e(o);
        this.disposables.b(o);
    }

    @Override
    public final void loadData() {
        La.j_2 io = eb.f_2.b;
        // The WALK_RANK_CONTROL keys are fetched and mapped, and the success value reaches
        // WalkStateCallback kind 3.
        La.k config = new Wa.c_2(SessionManager.getInstance().fetchKeys("WALK_RANK_CONTROL"), new ResultMapper(3), 1);
        La.k rank = new Wa.c_2(config.c(io), new ActionDispatcher(27), 0)

                .c(Ma.b_2.a());

        Ta.c_2 oK = new Ta.c_2(0, new WalkStateCallback(this, 3), new TaskDispatcher(25));
        rank.e(oK);
        this.disposables.b(oK);

        // Update step count on the screen
        La.k logic = new Wa.c_2(new Va.C_2(new ActionDispatcher(28), 1).g(io).c(io), new ActionDispatcher(29), 0)

                .c(Ma.b_2.a());

        ObservableObserver aW = new ObservableObserver(this.stepCount, 2);
        Ta.c_2 o = new Ta.c_2(0, aW, new TaskDispatcher(25));
        logic.e(o);
        this.disposables.b(o);
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created once and reused, so publishPets always submits to the same adapter.
        if (adapter == null) {
            adapter = new TypedAdapter(new DatabaseFactory(23), 7);
        }
        return adapter;
    }

    public final void publishPets() {
        // A null selection clears the list instead of leaving stale items.
        if (selectedPets == null) {
            createAdapter().submitList(new ArrayList<>());
            return;
        }
        int sizeCount = selectedPets.size();
        ArrayList<ClickableItem> newItems = new ArrayList<>(sizeCount);
        for (int i = 0; i < selectedPets.size(); i++) {
            PetEntity pet = selectedPets.get(i);
            ClickableItem item = new WalkPetItem();
            item.item = pet;
            // The view model is the listener, so a tap on an item reaches onItemClick.
            item.listener = this;
            newItems.add(item);
        }
        createAdapter().submitList(newItems);
    }

    public final void refreshViews() {
        publishPets();
        petsUpdated.setValue(true);
        notifyChange(314);
        notifyChange(2);
        notifyChange(364);
        notifyChange(367);
        notifyChange(368);
        notifyChange(366);
        notifyChange(365);
        notifyChange(312);
        notifyChange(243);
    }

    public final void setWalkState(int state) {
        walkState = state;

        // Persisted before notifying, so the restored state matches when the screen is rebuilt.
        WalkManager.getInstance().saveWalkState(walkState);

        notifyChange(314);
        notifyChange(2);
    }

    public final void scheduleAlarm() {
        // No alarm without a target or without a running walk.
        if (alarmSettings.value == 0 || 0L == walkStartTime) {
            return;
        }
        if (alarmSettings.unit != 1) {
            // For example, a 30-minute target rings 1,800,000 ms after walkStartTime; a trigger
            // time already past schedules nothing.
            long triggerAtMillis = walkStartTime + alarmSettings.value * 60 * 1000;
            if (triggerAtMillis < System.currentTimeMillis()) {
                return;
            }
            AlarmManager alarmManager = (AlarmManager) AndroidUtils.app.getSystemService(Context.ALARM_SERVICE);
            // Before Android 12 exact alarms need no permission check; from then on the alarm is
            // set only when canScheduleExactAlarms allows it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                Intent intent = new Intent(AndroidUtils.app, WalkTargetAlarmReceiver.class);
                // Request code 0 with the same intent makes each call reuse one PendingIntent;
                // FLAG_UPDATE_CURRENT refreshes it on newer versions and FLAG_ONE_SHOT makes it
                // single-use on older ones.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmIntent = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    alarmIntent = PendingIntent.getBroadcast(AndroidUtils.app, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                }
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmIntent);
            }
        }
    }

    public final void cancelAlarm(View view) {
        AlarmManager alarmManager = (AlarmManager) view.getContext().getSystemService(Context.ALARM_SERVICE);
        // alarmIntent is cleared after cancelling, so a second call does nothing.
        if (alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
            alarmIntent = null;
        }
    }

    public final void onWalkToggle(View view, int nextWalkState, double lng, double lat) {
        // Asking for the current state again is ignored.
        if (walkState == nextWalkState) {
            return;
        }
        
        // a walk is about to start
        if (nextWalkState == 1 && walkState != 3) {
            // When AppConfig.firstLaunch is false, WebNavigator opens a page instead of starting,
            // and the view is re-enabled because no walk follows.
            if (!AppConfig.firstLaunch) {
                WebNavigator.navigate(view, 8888);
                view.setEnabled(true);
                return;
            }
            // With no selection the pets are loaded and PetSelectionCallback decides; the return
            // below skips setWalkState because startWalk sets state 1 itself.
            if (selectedPets == null || selectedPets.isEmpty()) {
                La.k o = PetRepository.getInstance()
                        .loadPetDetails()
                        .c(Ma.b_2.a());
                PetSelectionCallback c = new PetSelectionCallback(this, view, lng, lat);
                Ta.c_2 rO = new Ta.c_2(0, c, new TaskDispatcher(25));
                o.e(rO);
                disposables.b(rO);
            } else {
                startWalk(view, selectedPets, lng, lat);
            }
            return;
        } else if (nextWalkState == 0) {
            cancelAlarm(view);

            // compose the current walk record
            int distance = endStep - startStep;
            long startTime = walkStartTime;
            List<LatLng> trackPoints = WalkManager.getInstance().getGpsPoints();
            ArrayList<Double[]> gpsPoints = new ArrayList<>(trackPoints.size());
            for (LatLng point : trackPoints) {
                gpsPoints.add(new Double[]{point.latitude, point.longitude});
            }
            Float walkDistance = WalkManager.getInstance().getWalkDistance();

            // upload current record
            if (walkRecord != null && walkRecord.list != null) {
                for (int i = 0, size = walkRecord.list.size(); i < size; i++) {
                    walkRecord.list.get(i).step = distance;
                }
                busy.setValue(true);
                La.k o = WalkManager.getInstance()
                        .uploadWalkResult(walkRecord.list, lng, lat, gpsPoints, walkDistance)

                        .c(Ma.b_2.a());
                WalkSaveCallback c = new WalkSaveCallback(this, walkDistance, gpsPoints, view, startTime);
                WalkErrorConsumer e = new WalkErrorConsumer(this, view, 1);
                Ta.c_2 rO = new Ta.c_2(0, c, e);
                o.e(rO);
                disposables.b(rO);
            } else {
                // create the walk result from the selected pets
                ArrayList<WalkPetRecord> list = new ArrayList<>(selectedPets.size());
                // Whole seconds since the start, e.g. 1,500,000 ms elapsed gives 1500.
                int duration = (int) ((System.currentTimeMillis() - walkStartTime) / 1000);
                for (int i = 0, size = selectedPets.size(); i < size; i++) {
                    WalkPetRecord record = new WalkPetRecord();
                    record.step = distance;
                    record.petId = selectedPets.get(i).getPetId();
                    record.duration = duration;
                    record.startTime = startTime;
                    list.add(record);
                }
                WalkResult result = new WalkResult();
                result.walkGroupId = 0L;
                result.list = list;
                result.distance = walkDistance;
                result.gpsTrack = gpsPoints;

                walkResult.setValue(result);
                view.setEnabled(true);

                WalkManager.getInstance().clearWalkResult();
                WalkManager.getInstance().clearWalkCache();

                notifyChange(99);
            }

            // clear cache
            startStep = 0;
            WalkManager.getInstance().saveStartStep(0);
            ObtaRioRepository.getInstance().clearCachedPoi();
        }
        // Reached for state 0 and for any target other than a fresh start, which returns earlier.
        setWalkState(nextWalkState);
    }

    // start a real walk
    public final void startWalk(View view, List<PetEntity> pets, double lng, double lat) {
        // Replaces the selection, persists the pets under walking_pets plus the user suffix, sends
        // the start request, then records start time, alarm and state 1 locally.
        selectedPets = pets;
        publishPets();
        notifyChange(243);
        ArrayList<Long> petIds = new ArrayList<>(pets.size());
        for (int i = 0; i < pets.size(); i++) {
            petIds.add(pets.get(i).getPetId());
        }
        String userIdSuffix = "";
        UserEntity user = UserRepository.getInstance().getOnlineUser();
        if (user != null) {
            userIdSuffix = String.valueOf(user.getMemberId());
        }
        AppCache.getInstance().putObject(pets, "walking_pets" + userIdSuffix);

        Integer targetType;
        Float targetValue;
        if (alarmSettings.value != 0) {
            // The unit is shifted by one, so unit 0 is sent as 1 and unit 1 as 2.
            targetType = alarmSettings.unit + 1;
            float target = alarmSettings.value;
            // The country picks the unit system: automatic settings may take the stored country
            // code, manual lengthUnit 1 maps to a non-imperial marker and any other unit to US;
            // without stored settings the device country stays.
            String country = AndroidUtils.getCountryCode();
            UnitSettings unitSettings = (UnitSettings) AppCache.getInstance().getObject("mes_units", UnitSettings.class);
            if (unitSettings != null) {
                if (unitSettings.auto) {
                    if (unitSettings.baseOnLocation && unitSettings.countryCode != null) {
                        country = unitSettings.countryCode;
                    }
                } else if (unitSettings.lengthUnit == 1) {
                    country = "ME_";
                } else {
                    country = "US";
                }
            }
            // US and GB settings use imperial units
            targetValue = country.endsWith("US") || country.endsWith("GB") ? target / 0.621371F : target;
        } else {
            targetType = null;
            targetValue = null;
        }

        WalkManager walkManager = WalkManager.getInstance();
        JsonObject request = new JsonObject();
        request.add("petIds", GsonHelper.gson.toJsonTree(petIds));
        request.addProperty("lng", Double.valueOf(lng));
        request.addProperty("lat", Double.valueOf(lat));
        // Target fields are sent only when a target is set.
        if (targetType != null) {
            request.addProperty("targetType", targetType);
            request.addProperty("targetValue", targetValue);
        }
        La.k o = new Wa.c_2(walkManager.api.startWalk(request).g(eb.f_2.b), new ResultMapper(walkManager), 0)
                .c(Ma.b_2.a());
        o.e(new Ta.c_2(0, new WalkErrorConsumer(this, view, 0), new WalkErrorConsumer(this, view, 2)));

        // The start time is set before scheduleAlarm, which returns early while it is 0.
        setWalkStartTime(System.currentTimeMillis());
        scheduleAlarm();
        setWalkState(1);
    }

    public final void setWalkStartTime(long val) {
        walkStartTime = val;
        String userIdSuffix = "";
        UserEntity user = UserRepository.getInstance().getOnlineUser();
        if (user != null) {
            userIdSuffix = String.valueOf(user.getMemberId());
        }
        // Persisted per user in AppCache; passing 0 records that no walk is running.
        AppCache.getInstance().putObject(walkStartTime, "walking_start_time" + userIdSuffix);
        notifyChange(361);
        notifyChange(225);
        notifyChange(41);
        notifyChange(99);
        notifyChange(100);
        notifyChange(312);
        notifyChange(368);
        notifyChange(367);
        notifyChange(366);
        notifyChange(365);
        notifyChange(361);
    }

    @Override
    public final void onItemClick(View view, Object item, Object extra) {
        PetEntity pet = (PetEntity) item;
        // Finds the tapped pet's position by id; a pet not in selectedPets leaves selectedIndex
        // unchanged, yet petsUpdated is still signalled.
        for (int i = 0; i < selectedPets.size(); i++) {
            if (selectedPets.get(i).getPetId().equals(pet.getPetId())) {
                selectPet(i);
                break;
            }
        }
        petsUpdated.setValue(true);
    }

    public final void selectPet(int index) {
        // Notifies only when the index actually changes.
        if (selectedIndex != index) {
            selectedIndex = index;
            notifyChange(41);
            notifyChange(232);
            notifyChange(230);
            notifyChange(251);
        }
    }
}
