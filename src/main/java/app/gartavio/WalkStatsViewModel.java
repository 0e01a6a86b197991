/*
 * Shows one pet's walk totals and a paged list of its walk records for today, this week, this
 * month or all time. The pet comes from the "params" entry or from the pet repository. setPet then
 * requests its stats, and GartaVioConsumer action 1 stores the reply and calls refreshStats.
 * refreshStats fills the display strings, turns rangeIndex into startTime and endTime, and
 * subscribes or refreshes the pages. createSource pages the WalkRecords table, which
 * WalkRecordRemoteMediator fills from the server using this object's pet and window. A chooser
 * selection calls setPet, and a record click loads that walk's summary into summaryLiveData.
 */
package app.gartavio;

import app.db.query.BindThreeLongs;
import app.db.query.IdBindingAction;
import app.db.query.RawQueryPagingSource;
import app.db.query.ResourceHolder2;

import androidx.paging.PagingSource;

import app.view.DataSource;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.RoomRawQuery;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.pet.ChoosePetView.PetChooseViewModel;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagingBindingAdapter;
import app.pets.PetItem;
import app.pets.SelectionListener;
import app.pets2.PetRepository;
import app.dateformat.DateFormats;
import app.dateformat.GsonHelper;
import app.feed.ItemAdapter;
import factories.DatabaseFactory;
import app.family.ResultMapper;
import app.garlador.ui.StateCallbackDispatcher;
import app.device.tag.ViewActionConsumer;
import app.work.TaskDispatcher;
import walk.WalkManager;
import walk.WalkRankItem;
import walk.WalkStatsSummary;
import walk.WalkSummary;

import device.DeviceUtil;

import io.reactivex.Scheduler;
import mainthread.MainScheduler;
import observers.ResultObserver;
import operators.MapSource;
import schedulers.IoScheduler;

public class WalkStatsViewModel extends BaseLoadViewModel implements SelectionListener, ItemClickListener {

    /**
     * Null until a pet is loaded or chosen; loadData, createSource and refreshStats all test it
     * before paging.
     */
    public PetEntity pet;

    /**
     * Adapter for the record list, created once by createPager with this object as its click
     * listener.
     */
    public ItemAdapter petPicker;

    public WalkRecordRemoteMediator remoteMediator;

    public boolean loading;

    /**
     * Latest stats reply for pet; it is null until that reply arrives, and while null,
     * refreshStats shows zeros.
     */
    public WalkStatsSummary summary;

    public String duration = "00:00:00", timesText = "0", distanceText = "0";

    /**
     * Indexed by rangeIndex; only the first three have a time window, and "all" leaves startTime
     * and endTime null.
     */
    public static final String[] RANGE_KEYS = new String[]{"today", "week", "month", "all"};

    /**
     * Fed by onItemClick through GartaVioConsumer.
     */
    public final MediatorLiveData<WalkSummary> summaryLiveData = new MediatorLiveData<>();

    public final PetChooseViewModel petChooser;

    /**
     * Must stay within 0 to 3, the bounds of RANGE_KEYS, or refreshStats throws
     * ArrayIndexOutOfBoundsException.
     */
    public int rangeIndex = 0;

    /**
     * Epoch millisecond bounds of the current window, with the start inclusive and the end
     * exclusive in the local query; both are null for all time.
     */
    public Long startTime, endTime;

    public WalkStatsViewModel(SavedStateHandle handle) {

        super();

        petChooser = new PetChooseViewModel();

        petChooser.setListener(this);
        petChooser.singleSelect = true;

        // Gives the chooser a lifecycle owner only if it has none yet; setOwner replaces it later.
        if(null==petChooser.getLifecycleOwner()) {

            petChooser.setOwner(getLifecycleOwner());
        }

        String paramJson = (String) handle.get("params");

        if(null != paramJson){

            // setPet also starts the stats request for the parsed pet.
            setPet(GsonHelper.gson.fromJson(paramJson, PetEntity.class));

            // Parsing can give null; then nothing is selected and no request is made.
            if(this.pet == null) {

                return;

            }else {

                this.petChooser.setSelectedIds(Collections.singletonList(this.pet.getPetId()));
                this.petChooser.refresh();
            }
        }else {

            // Without "params", the pet comes from the repository, and GartaVioConsumer action 0
            // then sets and selects it.
            io.reactivex.Single request = PetRepository.getInstance().loadPet(null)

                    .observeOn(MainScheduler.get());

            ResultObserver observer = new ResultObserver(
                    0,
                    new GartaVioConsumer(this, 0),
                    new TaskDispatcher(25)
            );

            request.subscribe(observer);

            disposables.add(observer);
        }

    }

    /** The pages are subscribed once a pet is set: refreshStats does it then (its source needs the pet). */
    @Override
    public final void loadData() {
        if (pet != null) super.loadData();
    }

    @Override
    public final PagingSource createSource(){

        // With no pet there is no source; loadData and refreshStats only start paging once a pet
        // is set.
        if(pet == null) return null;

        WalkManager.getInstance();

        long petId = pet.getPetId();

        Long from = startTime;
        Long to = endTime;

        // When both bounds are set, a walk must start inside the window and end before its end.
        // With today's window, for example, a walk from 23:30 to 00:10 the next day is left out.
        if (from != null && to != null) {

            ResourceHolder2 dao = AppDatabase.getInstance().walkRecordDao();

            long fromValue = from;
            long toValue = to;

            BindThreeLongs binder = new BindThreeLongs(petId, fromValue, toValue);

            // Highest walkId first in both queries.
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM WalkRecords WHERE petId = ? AND timeStart >= ? AND timeEnd < ? ORDER BY walkId DESC",
                    binder);

            String[] tables = {"WalkRecords"};

            AppDatabase_Impl database = (AppDatabase_Impl) dao.primary;

            return new RawQueryPagingSource(dao, query, database, tables, 0);
        }

        ResourceHolder2 dao = AppDatabase.getInstance().walkRecordDao();

        IdBindingAction binder = new IdBindingAction(15, petId);

        RoomRawQuery query = new RoomRawQuery("SELECT * FROM WalkRecords WHERE petId = ? ORDER BY walkId DESC", binder);

        String[] tables = {"WalkRecords"};

        AppDatabase_Impl database = (AppDatabase_Impl) dao.primary;

        return new RawQueryPagingSource(dao, query, database, tables, 1);
    }


    @Override
    public final PagingBindingAdapter createPager() {

        // Built once and reused, so later calls return the same adapter and its listeners are not
        // added twice.
        if(null == this.petPicker) {

            ItemAdapter adapter = new ItemAdapter(new DatabaseFactory(25));
            adapter.listener = this;
            this.petPicker = adapter;
            adapter.addListener(new StateCallbackDispatcher(this, 27));
        }

        return this.petPicker;
    }

    @Override
    public final DataSource createRemoteMediator() {

        if(null==this.remoteMediator) {

            this.remoteMediator = new WalkRecordRemoteMediator(this);
        }

        return this.remoteMediator;
    }

    public final void refreshStats() {

        // The summary field picked matches the range key; for example, rangeIndex 1 reads
        // summary.week.
        String key = RANGE_KEYS[rangeIndex];

        WalkRankItem walkRank = null;

        if (summary != null) {

            switch (key) {

                case "all":

                    walkRank = summary.all;

                    break;

                case "month":

                    walkRank = summary.month;

                    break;

                case "week":

                    walkRank = summary.week;

                    break;

                case "today":

                    walkRank = summary.today;

                    break;
            }

            // walkRank.duration is multiplied by 1000 before formatting; for example, 90 becomes
            // 90000.
            this.duration = DateFormats.formatDuration(walkRank.duration * 1000L);

            walkRank.getCalorieText();

            this.timesText = String.valueOf(walkRank.times);

            this.distanceText = walkRank.getDistanceText();

        } else {

            // The same values the fields start with.
            this.duration = "00:00:00";
            this.timesText = "0";
            this.distanceText = "0";
        }

        this.notifyChange(101);
        this.notifyChange(334);
        this.notifyChange(45);
        this.notifyChange(99);

        // Window bounds are computed in the device's zone.
        TimeZone timezone = TimeZone.getDefault();

        // Both stay 0 for rangeIndex 3, which is how the all-time case is told apart below.
        long from = 0, to = 0;

        Calendar cFrom = null;

        switch (rangeIndex) {

            case 0:

                cFrom = Calendar.getInstance(timezone);

                cFrom.set(Calendar.HOUR_OF_DAY, 0);
                cFrom.set(Calendar.MINUTE, 0);
                cFrom.set(Calendar.SECOND, 0);
                cFrom.set(Calendar.MILLISECOND, 0);

                from = cFrom.getTimeInMillis();

                // Adding a day keeps local midnight, so on a daylight-saving change the window is
                // 23 or 25 hours long.
                cFrom.add(Calendar.DAY_OF_MONTH, 1);

                to = cFrom.getTimeInMillis();

                break;

            case 1:

                cFrom = Calendar.getInstance(timezone);

                cFrom.set(Calendar.HOUR_OF_DAY, 0);
                cFrom.set(Calendar.MINUTE, 0);
                cFrom.set(Calendar.SECOND, 0);
                cFrom.set(Calendar.MILLISECOND, 0);

                // With Sunday as the first day, setting DAY_OF_WEEK to Sunday moves back to the
                // start of the current week. For example, a Wednesday gives the Sunday three days
                // before at 00:00, and the end is the next Sunday.
                cFrom.setFirstDayOfWeek(Calendar.SUNDAY);
                cFrom.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

                from = cFrom.getTimeInMillis();

                cFrom.add(Calendar.DAY_OF_MONTH, 7);

                to = cFrom.getTimeInMillis();

                break;

            case 2:

                cFrom = Calendar.getInstance(timezone);

                // The window runs from the first of the month at midnight to the first of the next
                // one; for example, 15 March gives 1 March to 1 April. Adding a month from day 1
                // never clamps.
                cFrom.set(Calendar.DAY_OF_MONTH, 1);
                cFrom.set(Calendar.HOUR_OF_DAY, 0);
                cFrom.set(Calendar.MINUTE, 0);
                cFrom.set(Calendar.SECOND, 0);
                cFrom.set(Calendar.MILLISECOND, 0);

                from = cFrom.getTimeInMillis();

                cFrom.add(Calendar.MONTH, 1);

                to = cFrom.getTimeInMillis();

                break;
        }

        if(to==0){

            startTime = null;
            endTime = null;

        }else {

            startTime = from;
            endTime = to;
        }

        // Without a pet the window is only stored; createSource uses it once a pet arrives.
        if (pet != null) {

            // The first pet subscribes the pages, which loadData left for it
            if (subscription == null) subscribePaging(); else refresh();
        }

        this.notifyChange(92);

    }

    public final void setPet(PetEntity petEntity){

        // A null pet clears the field but leaves summary and the list as they were.
        if(petEntity == null) {

            if(pet!=null) {

                pet = null;
            }

        }else if(!petEntity.isSameAs(pet)){

            // A pet equal to the current one by isSameAs is ignored, so choosing the same pet
            // again sends no request. A new pet replaces the old one at once, while summary keeps
            // the old reply until the new one arrives.
            pet = petEntity;

            WalkManager manager = WalkManager.getInstance();

            Long petId = pet.getPetId();

            JsonObject object = new JsonObject();
            object.addProperty("petId", petId);

            // The reply reaches GartaVioConsumer action 1, which stores it and calls refreshStats,
            // which in turn refreshes the list.
            io.reactivex.Single request = manager.api.walkStat(object).subscribeOn(IoScheduler.instance);

            io.reactivex.Single mapped = new MapSource(request, new ResultMapper(8), 0)

                    .observeOn(MainScheduler.get());

            ResultObserver observer = new ResultObserver(
                    0,
                    new GartaVioConsumer(this, 1),
                    new TaskDispatcher(25)
            );

            mapped.subscribe(observer);

            disposables.add(observer);
        }

    }

    @Override
    public final void setOwner(LifecycleOwner lifecycleOwner) {


        super.setOwner(lifecycleOwner);

        // petChooser is checked because setOwner may run before the constructor has assigned it.
        if (petChooser != null) petChooser.setOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(View v, Object obj, Object obj2) {

        WalkRecordEntity record = (WalkRecordEntity) obj;

        // Records with no walk group id do nothing on click.
        if (record.getWalkGroupId() == null) return;

        Long walkGroupId = record.getWalkGroupId();

        WalkManager manager = WalkManager.getInstance();

        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUuid());
        object.addProperty("walkGroupId", walkGroupId);

        io.reactivex.Single<ResponseData<WalkSummary>> request = manager.api.walkInfo(object);

        Scheduler io = IoScheduler.instance;

        io.reactivex.Single scheduled = request.subscribeOn(io).observeOn(MainScheduler.get());

        io.reactivex.Single mapped = new MapSource(scheduled, new ResultMapper(6), 0)

                .subscribeOn(io)
                .observeOn(MainScheduler.get());

        // A success goes to GartaVioConsumer action 2, and a failure goes to a ViewActionConsumer
        // holding the clicked view.
        ResultObserver observer = new ResultObserver(
                0,
                new GartaVioConsumer(this, 2),
                new ViewActionConsumer(v, 11)
        );

        mapped.subscribe(observer);

        disposables.add(observer);

    }

    @Override
    public final void onItemSelected(PetItem obj, View view) {

        // Chooser selections go through setPet, so picking the current pet again changes nothing.
        setPet(obj.pet);
    }

}
