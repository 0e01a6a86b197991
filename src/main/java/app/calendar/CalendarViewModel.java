/*
 * View model of the calendar screen. It keeps the selected pets, the visible time range and the
 * adapter, and turns events in that range into a day-to-marks map published through schemeMap.
 * loadEvents builds the query, reads a short-lived cache keyed by pets and range, maps the results
 * into day marks through CalendarDataHandler and passes them on. The constructor subscribes to
 * reminder and remote update streams that force a reload of the current range. Pets arrive through
 * loadData or setPets, and both lead into loadEvents.
 */
package app.calendar;

import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.ads.ItemDiffCallback;
import app.cache.EventCacheWriter;
import app.calendar2.CalendarDay;
import app.calendar2.Tag;
import app.garlador.callback.EntityUpdateHandler;
import app.dispatch.PetDetailItemProvider;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.pets2.PetRepository;
import app.query.EventQuery;
import app.reminder2.ReminderRepository;
import app.pet.model.RemoteActions;
import app.rx.android.MainThread;
import app.rx.disposables.DisposeHelper;
import app.rx.internal.ErrorPolicies;
import app.rx.observers.ConsumerObserver;
import app.rx.observers.ResultObserver;
import app.rx.schedulers.WorkSchedulers;
import app.rx.single.SuccessActionSingle;
import app.rx.stream.MappedStream;
import app.rx.subjects.BadgeCounter;
import app.session.SessionManager;
import app.sources.SourceObservable;
import app.garlador.ui.StateCallbackDispatcher;
import policy.ErrorPolicy;
import app.work.TaskDispatcher;
import strings.StringBuilderUtil;
import app.util3.Analytics;
import app.util3.WebNavigator;
import app.view.DataSource;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.reminders.ReminderDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jallavio.CacheHolder;

public class CalendarViewModel extends BaseLoadViewModel {
    /**
     * Both 0 until the month range is first set; loadEvents ignores a call while either is 0.
     */
    public long startTime, endTime;
    public final Calendar calendar;
    public CalendarAdapter adapter;
    /**
     * Null until pets are loaded, and set back to null by loadData when AppConfig.firstLaunch is
     * false.
     */
    public List<PetEntity> pets;
    /**
     * Total number of pets from the repository, compared with the selection in buildPetIds.
     */
    public int petCount;
    /**
     * Subscription of the running event load, disposed when a new load starts.
     */
    public ConsumerObserver loadDisposable;
    public final MutableLiveData schemeMap;
    public CalendarDay selectedDate;
    public int pageIndex;
    public boolean loading;
    public final MutableLiveData expanded;
    public boolean expandedFlag;
    public CalendarDay nextSelectedDate;
    public CalendarDay filterDate;

    public CalendarViewModel() {
        super();
        Calendar instance = Calendar.getInstance();
        this.calendar = instance;
        this.schemeMap = new MutableLiveData(new HashMap());
        this.pageIndex = 0;
        this.loading = false;
        this.expanded = new MutableLiveData(Boolean.FALSE);
        this.expandedFlag = false;
        ReminderRepository reminderRepository = ReminderRepository.getInstance();
        // The repository's update subject is created here on first use, so this view model can
        // subscribe even if nothing else has.
        if (reminderRepository.listener == null) {
            reminderRepository.listener = new BadgeCounter();
        }
        io.reactivex.Observable reminderUpdates = reminderRepository.listener;
        io.reactivex.Scheduler background = WorkSchedulers.background;
        io.reactivex.Observable reminderStream = reminderUpdates.subscribeOn(background).observeOn(MainThread.scheduler());
        CalendarDataHandler reminderHandler = new CalendarDataHandler(this, 1);
        TaskDispatcher errorLogger = new TaskDispatcher(25);
        ErrorPolicy defaultPolicy = ErrorPolicies.defaultPolicy;
        ConsumerObserver consumerObserver = new ConsumerObserver(reminderHandler, errorLogger, defaultPolicy);
        // Each reminder update runs mode 1, which reloads the current range with forced refresh.
        reminderStream.subscribe(consumerObserver);
        disposables.add(consumerObserver);
        RemoteActions remoteActions = RemoteActions.getInstance();
        if (remoteActions.owner == null) {
            remoteActions.owner = new BadgeCounter();
        }
        io.reactivex.Observable remoteStream = ((BadgeCounter) remoteActions.owner).subscribeOn(background).observeOn(MainThread.scheduler());
        CalendarDataHandler remoteHandler = new CalendarDataHandler(this, 2);
        TaskDispatcher errorLogger2 = new TaskDispatcher(25);
        ConsumerObserver consumerObserver2 = new ConsumerObserver(remoteHandler, errorLogger2, defaultPolicy);
        remoteStream.subscribe(consumerObserver2);
        disposables.add(consumerObserver2);
    }

    public static ArrayList singleTagList(String tag) {
        Tag t = new Tag();
        t.text = tag;
        // Capacity 2 leaves room for the second of the two tag texts ("1" and "2") that apply can
        // add.
        ArrayList list = new ArrayList(2);
        list.add(t);
        return list;
    }

    @Override
    public final void loadData() {
        // When AppConfig.firstLaunch is true, pet details are loaded and passed to mode 0, which
        // records the count and calls setPets. Otherwise the pets are cleared and loadEvents
        // publishes an empty map.
        if (AppConfig.firstLaunch) {
            io.reactivex.Single petsTask = PetRepository.getInstance().loadPetDetails().observeOn(MainThread.scheduler());
            ResultObserver resultObserver = new ResultObserver(0,
                    new CalendarDataHandler(this, 0),
                    new TaskDispatcher(25));
            petsTask.subscribe(resultObserver);
            disposables.add(resultObserver);
        } else {
            this.pets = null;
            loadEvents(this.startTime, this.endTime, false, true);
        }
    }

    @Override
    public final PetDetailItemProvider createDataSourceFactory() {
        return new PetDetailItemProvider(this, 10);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // The adapter is built once and kept, so the state on it survives later calls.
        if (this.adapter == null) {
            CalendarAdapter calendarAdapter = new CalendarAdapter(new ItemDiffCallback(25));
            // New headers start expanded until setExpanded says otherwise.
            calendarAdapter.expandAll = true;
            this.adapter = calendarAdapter;
            calendarAdapter.addListener(new StateCallbackDispatcher(this, 20));
        }
        return this.adapter;
    }

    @Override
    public final DataSource createUpdateHelper() {
        return null;
    }

    /** Reloads the day list after filterDate changed. */
    public final void applyFilter() {
        refresh();
    }

    public final boolean hasNoPets() {
        List list = this.pets;
        return list == null || list.isEmpty();
    }

    public final void addReminder(View view, long timestamp) {
        // With pets, a web page opens for the first pet with the given time; without pets, the
        // native new-reminder screen opens.
        if (this.pets != null && !this.pets.isEmpty()) {
            long petId = this.pets.get(0).getPetId();
            int i = ReminderDetailActivity.defaultState;
            WebNavigator.open(new StringBuilder(SessionManager.concat("https://www.petapp.example/app/reminder/edit?petId=", petId, "&t=")).append(timestamp).toString(),
                    null, null, view);
        } else {
            ReminderDetailActivity.openNew(view);
        }
        Analytics.logEvent("event_calendar_reminder_add");
    }

    public final void setPets(List list) {
        if (this.pets == null && list == null) {
            return;
        }
        // The same size with every new pet already present counts as no change, so [A, B]
        // replacing [B, A] returns without notifying or reloading.
        if (list != null && this.pets != null && list.size() == this.pets.size()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                if (!this.pets.contains((PetEntity) it.next())) {
                    break;
                }
            }
        }
        this.pets = list;
        notifyChange(232);
        notifyChange(211);
        notifyChange(212);
        // Not forced, so a cached result under a minute old can be reused.
        loadEvents(this.startTime, this.endTime, false, true);
        // Until the month range is known loadEvents does nothing, so the day list is reloaded
        // here for the new pets.
        if (this.startTime == 0) {
            refresh();
        }
    }

    public final void loadEvents(long startTime, long endTime, boolean forcedRefresh, boolean showProgress) {
        if (startTime == 0 || endTime == 0) {
            return;
        }
        this.startTime = startTime;
        // The query end, set below, is widened by 30 days: 30 * 86,400,000 = 2,592,000,000 ms.
        this.endTime = endTime;
        List list = this.pets;
        // No pets means no marks: an empty map clears the calendar without querying.
        if (list == null || list.isEmpty()) {
            this.schemeMap.setValue(new HashMap<String, CalendarDay>());
            return;
        }
        ConsumerObserver consumerObserver = this.loadDisposable;
        if (consumerObserver != null) {
            DisposeHelper.dispose(consumerObserver);
            addDisposable(this.loadDisposable);
        }
        CacheHolder cacheHolder = CacheHolder.getInstance();
        ArrayList buildPetIds = buildPetIds();
        long queryStart = this.startTime;
        long queryEnd = this.endTime + 2592000000L;
        EventQuery eventQuery = new EventQuery(buildPetIds, queryStart, queryEnd);
        io.reactivex.Observable source = new SourceObservable(eventQuery, 1);
        String keyPrefix;
        // buildPetIds returns null when every pet is selected, and that case gets the key prefix
        // "all:". Otherwise each id is followed by ":", so ids 5 and 9 give "5:9:".
        if (buildPetIds == null) {
            keyPrefix = "all:";
        } else {
            keyPrefix = "";
            Iterator it = buildPetIds.iterator();
            while (it.hasNext()) {
                Long petId = (Long) it.next();
                StringBuilder b = StringBuilderUtil.create(keyPrefix);
                b.append(petId.toString());
                b.append(":");
                keyPrefix = b.toString();
            }
        }
        StringBuilder b2 = StringBuilderUtil.create(keyPrefix);
        // The prefix is followed by the start and end days as yyyy-MM-dd, joined by ":", so each
        // pet set and range gets its own cache entry.
        b2.append(DateFormat.format("yyyy-MM-dd", queryStart).toString());
        b2.append(":");
        b2.append(DateFormat.format("yyyy-MM-dd", queryEnd).toString());
        String cacheKey = b2.toString();
        Long cachedAt;
        // Query the repository unless a recent (under a minute old) result is cached for this key
        if (forcedRefresh || (cachedAt = (Long) cacheHolder.map.get(cacheKey)) == null || System.currentTimeMillis() - cachedAt >= 60000) {
            io.reactivex.Single queryReminders = ReminderRepository.getInstance().queryReminders(null, 200, buildPetIds, null, queryStart, queryEnd);
            io.reactivex.Scheduler background = WorkSchedulers.background;
            // The network query asks for at most 200 reminders. On success EventCacheWriter gets
            // the holder, ids, range and key, which it may use to fill that cache entry.
            io.reactivex.Single observedSingle = queryReminders.subscribeOn(background).observeOn(background);
            EventCacheWriter cacheWriter = new EventCacheWriter(cacheHolder, buildPetIds, queryStart, queryEnd, cacheKey, 2);
            io.reactivex.Single cachingTask = new SuccessActionSingle(observedSingle, cacheWriter, 0);
            if (forcedRefresh) {
                source = cachingTask.toObservable();
            } else {
                // The local source is emitted first and the network result after it, so the
                // calendar can update twice. With a forced refresh only the network result is
                // used.
                source = io.reactivex.Observable.concat(source, cachingTask.toObservable());
            }
        }
        io.reactivex.Scheduler background2 = WorkSchedulers.background;
        io.reactivex.Observable observedStream = source.subscribeOn(background2).observeOn(background2);
        CalendarDataHandler schemeMapper = new CalendarDataHandler(this, 3);
        // Each emitted list is turned into the day-to-marks map on the background scheduler and
        // delivered on the main thread.
        io.reactivex.Observable schemeStream = new MappedStream(observedStream, schemeMapper, 1).observeOn(MainThread.scheduler());
        ConsumerObserver consumerObserver2 = new ConsumerObserver(
                new EntityUpdateHandler(6, this, showProgress),
                new TaskDispatcher(25),
                ErrorPolicies.defaultPolicy);
        schemeStream.subscribe(consumerObserver2);
        this.loadDisposable = consumerObserver2;
        disposables.add(consumerObserver2);
    }

    public final ArrayList buildPetIds() {
        // Selecting every pet gives null, which loadEvents uses to query without a pet filter.
        // Needs pets to be non-null; loadEvents checks this first.
        if (this.petCount == this.pets.size()) {
            return null;
        }
        ArrayList listOfIds = new ArrayList(this.pets.size());
        for (PetEntity petEntity : this.pets) {
            listOfIds.add(petEntity.getPetId());
        }
        return listOfIds;
    }
}
