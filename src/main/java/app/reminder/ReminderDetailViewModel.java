/*
 * Backs the reminder screen for viewing, adding and editing a reminder and choosing its pet. The
 * constructor picks the mode from the saved-state arguments. It then binds a passed reminder,
 * fetches one by id, or builds a new one and loads its pet, and fetched results come back through
 * ReminderLoadConsumer. Edits go through setters that call notifyChange, which keeps valid, dirty
 * and backPressed current. onSave and onFinish send the reminder through ReminderRepository's api,
 * observe the reply on Ma.b_2.a(), and add each subscription to disposables.
 */
package app.reminder;

import adapter.LayoutAdapterConfig;
import adapter.SelectionAdapter;
import app.breed.ViewActionConsumer;
import app.dateformat.DateFormats;
import app.dateformat.GsonHelper;
import app.dialog2.DateCallback;
import app.dispatch.PetDetailItemProvider;
import app.model2.ValueHolder;
import app.paging.ui.PagedViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.picker.TimeChangeListener;
import app.pets.PetItem;
import app.pets.PetSelectionFragment;
import app.pets.SelectionListener;
import app.pets2.PetRepository;
import app.reminder2.ReminderEvent;
import app.reminder2.ReminderRepository;
import app.reminder2.ReminderSyncHandler;
import app.reminder2.RepeatOption;
import app.save.SaveResultConsumer;
import app.sync.ReminderUpdateHandler;
import app.detail.MultiTaskCallback;
import app.ui3.ActionHandler;
import app.util3.Analytics;
import app.util3.AndroidUtils;
import app.work.TaskDispatcher;
import util.ArrayIterators;
import permission.PermissionUtils;
import app.session.SessionManager;
import strings.StringBuilderUtil;

import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.pet.ChoosePetView;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class ReminderDetailViewModel extends SelectionAdapter implements TimeChangeListener, TimePickerDialog.OnTimeSetListener, DateCallback, SelectionListener {
    /**
     * Snapshot taken when editing starts, either by bindReminder or by setReadOnly(false). onSave
     * compares its start time with the current one to decide whether timeStart is sent.
     */
    public ReminderEntity originalReminder;
    public PetEntity pet;
    /**
     * Set by notifyChange for every id except 274, 354 and 4. Cleared by refreshAllRows and by
     * ReminderLoadConsumer after a pet loads. While it is false, onSave skips the network update
     * for an existing reminder.
     */
    public boolean dirty;
    public final MutableLiveData<Boolean> saveDone = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Integer> titleRes = new MutableLiveData<>(Integer.valueOf(2132018501));
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Starts true. The constructor's setReadOnly(true) for the look action therefore changes
     * nothing, while setReadOnly(false) counts as a change: it raises 274 and swaps titleRes.
     */
    public boolean readOnly = true;
    public final MutableLiveData<Boolean> showCompleteRow = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Set instead of dirty when notifyChange receives id 4; refreshAllRows clears it.
     */
    public boolean backPressed = false;
    /**
     * Cached result of the check in notifyChange; id 354 is raised only when this value flips.
     */
    public boolean valid = false;
    /**
     * True when the reminder has an id and AndroidUtils.getEventDeletedFlag returns 0 for it. It
     * decides whether saving or finishing writes a calendar event.
     */
    public boolean hasCalendarEvent = false;
    public final MutableLiveData<Boolean> showDateRow = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> overdue = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isOwner = new MutableLiveData<>(Boolean.FALSE);
    public String timeText = "";
    public int statusColor = 2131099709;
    public int statusIcon = 2131231655;
    public Integer statusBadge = 2131230924;
    /**
     * Created only when the screen opens editable. updatePetSelection uses it without a null
     * check, so it must exist there.
     */
    public ChoosePetView.PetChooseViewModel petChooser;
    public ReminderEntity reminder;

    /**
     * A JSON params event takes priority. Otherwise, a route path containing /edit starts a new
     * reminder, and any other path views the reminder whose id is in the remindId string. Example:
     * with no params and path /reminder/edit, the action is add and readOnly becomes false.
     */
    public ReminderDetailViewModel(SavedStateHandle handle) {
        Boolean bool = Boolean.FALSE;
        ReminderEvent reminderEvent;
        String str = (String) handle.get("params");
        if (str != null) {
            reminderEvent = (ReminderEvent) GsonHelper.gson.fromJson(str, (Type) ReminderEvent.class);
        } else {
            String str2 = (String) handle.get("therouter_path");
            if (str2 == null || !str2.contains("/edit")) {
                reminderEvent = new ReminderEvent();
                reminderEvent.action = "look";
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderEvent.reminder = reminderDetail;
                reminderDetail.setRemindId(Long.valueOf((String) handle.get("remindId")));
            } else {
                reminderEvent = new ReminderEvent();
                reminderEvent.action = "add";
            }
        }
        // Only the action look leaves the screen read-only; add and any other action create the
        // pet chooser below.
        setReadOnly(reminderEvent.action.equals("look"));
        if (!this.readOnly) {
            this.petChooser = new ChoosePetView.PetChooseViewModel();
            this.petChooser.setListener(this);
            ChoosePetView.PetChooseViewModel petChooseViewModel = this.petChooser;
            petChooseViewModel.singleSelect = true;
            if (petChooseViewModel.getLifecycleOwner() == null) {
                this.petChooser.setOwner(getLifecycleOwner());
            }
        }
        ReminderEntity reminderEntity = reminderEvent.reminder;
        // A reminder carried in the event is bound at once when it already names a pet. Otherwise
        // it is fetched by id and bound by ReminderLoadConsumer kind 1.
        if (reminderEntity != null) {
            this.reminder = reminderEntity;
            if (reminderEntity.getPetId() != null) {
                bindReminder();
                return;
            }
            La.k single = ReminderRepository.getInstance().getReminder(this.reminder.getRemindId()).c(Ma.b_2.a());
            ReminderLoadConsumer reminderLoadConsumer = new ReminderLoadConsumer(this, 1);
            TaskDispatcher errorHandler = new TaskDispatcher(25);
            Ta.c_2 observer = new Ta.c_2(0, reminderLoadConsumer, errorHandler);
            single.e(observer);
            disposables.b(observer);
            return;
        }
        // With no reminder given, the pet comes from the petId argument and is applied by
        // ReminderLoadConsumer kind 0.
        String str3 = (String) handle.get("petId");
        Long valueOf = str3 != null ? Long.valueOf(str3) : null;
        if (valueOf != null) {
            La.k single2 = PetRepository.getInstance().loadPet(valueOf).c(Ma.b_2.a());
            ReminderLoadConsumer reminderLoadConsumer2 = new ReminderLoadConsumer(this, 0);
            TaskDispatcher errorHandler2 = new TaskDispatcher(25);
            Ta.c_2 observer2 = new Ta.c_2(0, reminderLoadConsumer2, errorHandler2);
            single2.e(observer2);
            disposables.b(observer2);
        } else {
            // Without a petId, a pet is loaded through TaskDispatcher 14 and MultiTaskCallback on
            // the io scheduler, then applied by ReminderLoadConsumer kind 2.
            PetRepository.getInstance();
            TaskDispatcher loadTask = new TaskDispatcher(14);
            La.k source = new Va.C_2(loadTask, 1);
            La.j_2 io = eb.f_2.b;
            Wa.e_2 scheduled = source.g(io).c(io);
            MultiTaskCallback multiTaskCallback = new MultiTaskCallback(17);
            La.k single3 = new Wa.c_2(scheduled, multiTaskCallback, 0).c(Ma.b_2.a());
            ReminderLoadConsumer reminderLoadConsumer3 = new ReminderLoadConsumer(this, 2);
            TaskDispatcher errorHandler3 = new TaskDispatcher(25);
            Ta.c_2 observer3 = new Ta.c_2(0, reminderLoadConsumer3, errorHandler3);
            single3.e(observer3);
            disposables.b(observer3);
        }
        // The optional t argument sets the starting time in epoch milliseconds before the rounding
        // below.
        String str4 = (String) handle.get("t");
        if (str4 != null) {
            this.calendar.setTimeInMillis(Long.parseLong(str4));
        }
        // New reminders start two minutes ahead, on a whole minute
        this.calendar.set(13, 0);
        // Fields 13, 14 and 12 are Calendar.SECOND, MILLISECOND and MINUTE. Example: a t of
        // 09:15:42.300 becomes 09:17:00.000.
        this.calendar.set(14, 0);
        this.calendar.add(12, 2);
        // The new reminder has repeat value 0, is marked as owned by the current user and takes
        // the rounded start time. Its type keeps the entity default unless a numeric type argument
        // is given.
        this.reminder = new ReminderEntity();
        if (handle.get("type") != null) {
            this.reminder.setType(Integer.parseInt((String) handle.get("type")));
        }
        this.reminder.setRepeat("0");
        this.isOwner.setValue(Boolean.TRUE);
        this.reminder.setTimeStart(this.calendar.getTimeInMillis());
        this.showCompleteRow.setValue(bool);
        this.showDateRow.setValue(bool);
        refresh();
    }

    /**
     * Ids 274 and 354 pass through untouched, so raising 354 from here cannot recurse. Every other
     * id recomputes valid and then sets backPressed for id 4, or dirty for any other id.
     */
    @Override
    public final void notifyChange(int i) {
        super.notifyChange(i);
        if (i != 274 && i != 354) {
            boolean z;
            // The reminder is invalid when a type 9 or 0 reminder has no content, when no pet is
            // set, or when the type is 0. Example: type 9 with content "" is invalid, while type 9
            // with content "walk" and a pet is valid.
            if (isNoneType() && (this.reminder.getContent() == null || this.reminder.getContent().isEmpty()) || this.reminder.getPetId() == null || this.reminder.getType() == 0) {
                z = false;
            } else {
                z = true;
            }
            if (z != this.valid) {
                this.valid = z;
                super.notifyChange(354);
            }
            if (i == 4) {
                this.backPressed = true;
                return;
            }
            this.dirty = true;
        }
    }

    /**
     * Built once and cached in adapterConfig.
     */
    @Override
    public final PagingBindingAdapter createAdapter() {
        if (this.adapterConfig == null) {
            this.adapterConfig = new LayoutAdapterConfig(2131558783);
        }
        return this.adapterConfig;
    }

    /**
     * Returns a new PetDetailItemProvider on every call, passing this object twice.
     */
    @Override
    public final PagedViewModel createState() {
        return new PetDetailItemProvider(this, this, 9);
    }

    /**
     * The chosen RepeatOption sets the reminder's type. Id 80 then reruns the validity check and
     * marks the reminder dirty.
     */
    @Override
    public final void onItemClick(View view, Object holder, Object obj) {
        RepeatOption option = (RepeatOption) holder;
        super.onItemClick(view, option, obj);
        this.reminder.setType(option.value);
        notifyChange(80);
    }

    /**
     * petChooser is null in read-only mode, and then only the base class receives the owner.
     */
    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        PetSelectionFragment chooser = this.petChooser;
        if (chooser != null) {
            chooser.setOwner(owner);
        }
    }

    /**
     * Types 9 and 0 both count as having no type, which makes content required in onSave and
     * notifyChange.
     */
    public final boolean isNoneType() {
        return this.reminder.getType() == 9 || this.reminder.getType() == 0;
    }

    /**
     * A non-empty title comes first. Otherwise the type's label is used, or null for the no-type
     * values 9 and 0.
     */
    public final String getReminderTitle() {
        if (this.reminder.getTitle() != null && !this.reminder.getTitle().isEmpty()) {
            return this.reminder.getTitle();
        }
        if (this.reminder.getType() != 9 && this.reminder.getType() != 0) {
            return RepeatOption.getLabel(this.reminder.getType());
        }
        return null;
    }

    /**
     * With a calendar event, writes one keyed by the reminder id, with start and end both at
     * timeStart and a link carrying the id. Without one, but with a deleted flag of 0, deletes the
     * reminder rows and the event row for that id, and only when WRITE_CALENDAR is granted.
     */
    public final void syncCalendarEvent() {
        if (this.hasCalendarEvent) {
            AndroidUtils.addCalendarEvent(this.reminder.getRemindId(), getReminderTitle(), this.reminder.getContent(), this.reminder.getTimeStart(), this.reminder.getTimeStart(), null, "https://p.petlink.example/app/reminder?remindId=" + this.reminder.getRemindId());
            return;
        }
        if (AndroidUtils.getEventDeletedFlag(this.reminder.getRemindId().longValue()) == 0) {
            long longValue = this.reminder.getRemindId();
            if (PermissionUtils.checkPermission("android.permission.WRITE_CALENDAR")) {
                ContentResolver contentResolver = AndroidUtils.app.getContentResolver();
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, "event_id=?", new String[]{String.valueOf(longValue)});
                contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, longValue), null, null);
            }
        }
    }

    /**
     * The casts to ReminderDetail require reminder to be that subclass; otherwise they throw
     * ClassCastException.
     */
    public final void bindReminder() {
        // When editing a reminder that has no type, its title is folded into the content and then
        // cleared. Example: title "Vet" and content "bring card" give content "Vet, bring card"; a
        // null content gives "Vet, ".
        if (!this.readOnly && (this.reminder.getType() == 9 || this.reminder.getType() == 0)) {
            String title = this.reminder.getTitle();
            this.reminder.setTitle(null);
            if (title != null && !title.isEmpty()) {
                this.reminder.setContent(StringBuilderUtil.concat(title, ", ").append(this.reminder.getContent() == null ? "" : this.reminder.getContent()).toString());
            }
        }
        // With no logged-in user, isOwner keeps its value. Otherwise it is true when no adding
        // member is recorded or that member is the current user.
        UserEntity user = SessionManager.getCurrentUser();
        if (user != null) {
            Boolean owner = this.reminder.getAddMemberId() == null || this.reminder.getAddMemberId().equals(user.getMemberId());
            this.isOwner.setValue(owner);
        }
        // A pet built from the reminder's pet id, nickname and picture is shown until the load
        // below returns.
        PetEntity petEntity = new PetEntity();
        this.pet = petEntity;
        petEntity.setPetId(this.reminder.getPetId());
        this.pet.setNickName(((ReminderDetail) this.reminder).nickName);
        this.pet.setProfileUrl(((ReminderDetail) this.reminder).profileUrl);
        if (this.reminder.getTimeStart() != null) {
            long timeStart = this.reminder.getTimeStart();
            this.calendar.setTimeInMillis(timeStart);
        }
        // The loaded pet only supplies its owner member id, which ReminderLoadConsumer's default
        // kind copies while the pet ids still match.
        La.k single = PetRepository.getInstance().loadPet(this.reminder.getPetId()).c(Ma.b_2.a());
        ReminderLoadConsumer reminderLoadConsumer = new ReminderLoadConsumer(this, 3);
        TaskDispatcher errorHandler = new TaskDispatcher(25);
        Ta.c_2 observer = new Ta.c_2(0, reminderLoadConsumer, errorHandler);
        single.e(observer);
        disposables.b(observer);
        // The reminder is overdue when its start time lies after its next occurrence. The date row
        // is hidden for overdue and for completed reminders.
        boolean isOverdue;
        if (this.reminder.getTimeStart() > this.reminder.getTimeNext()) {
            isOverdue = true;
        } else {
            isOverdue = false;
        }
        this.overdue.setValue(isOverdue);
        this.showDateRow.setValue(!this.reminder.isCompleted() && !isOverdue);
        this.showCompleteRow.setValue(!this.reminder.isCompleted());
        this.statusColor = 2131099709;
        this.statusIcon = 2131231655;
        // Completed reminders show the formatted completion time, which must be non-null.
        // Otherwise the colour, icon and badge switch to the late set once timeNext is in the
        // past.
        if (this.reminder.isCompleted()) {
            this.timeText = String.format(AndroidUtils.getString(2132018162), DateFormats.formatDateTimeShort(this.reminder.getTimeComplete().longValue()));
            this.statusBadge = 2131230924;
        } else {
            Date date = new Date(this.reminder.getTimeNext().longValue());
            if (new Date().getTime() - date.getTime() > 0L) {
                this.statusColor = 2131099706;
                this.statusIcon = 2131231588;
                this.statusBadge = 2131231025;
            } else {
                this.statusBadge = 2131230925;
            }
        }
        // In edit mode, a snapshot is taken for onSave and the pet chooser is synced to this pet.
        if (!this.readOnly) {
            this.originalReminder = this.reminder.copy();
            this.pet.clone();
            updatePetSelection();
            refresh();
        }
        // A reminder without an id has no calendar event yet.
        if (this.reminder.getRemindId() == null) {
            this.hasCalendarEvent = false;
            return;
        }
        this.hasCalendarEvent = AndroidUtils.getEventDeletedFlag(this.reminder.getRemindId().longValue()) == 0;
    }

    /**
     * filterByIds is set only for reminders that already have an id. The current pet id becomes
     * the single selection. Both petChooser and pet must be non-null.
     */
    public final void updatePetSelection() {
        this.petChooser.filterByIds = !(this.reminder.getRemindId() == null);
        this.petChooser.setSelectedIds(Arrays.asList(new Long[]{this.pet.getPetId()}));
        this.petChooser.refresh();
    }

    /**
     * Raises each bound id so the whole screen rereads its state. These calls set dirty and
     * backPressed, so both are cleared afterwards.
     */
    public final void refreshAllRows() {
        notifyChange(79);
        notifyChange(81);
        notifyChange(231);
        notifyChange(277);
        notifyChange(332);
        notifyChange(91);
        notifyChange(232);
        notifyChange(354);
        notifyChange(304);
        notifyChange(305);
        notifyChange(333);
        notifyChange(161);
        notifyChange(32);
        notifyChange(123);
        notifyChange(4);
        this.dirty = false;
        this.backPressed = false;
    }

    /**
     * Does nothing when the pet is the same as the current one. Otherwise the reminder's pet id
     * follows the new pet and ids 231 and 232 are raised, which also sets dirty.
     */
    public final void setPet(PetEntity petEntity) {
        if (!petEntity.isSameAs(this.pet)) {
            this.pet = petEntity;
            this.reminder.setPetId(petEntity.getPetId());
            notifyChange(231);
            notifyChange(232);
        }
    }

    /**
     * Date picker callback; fields 1, 2 and 5 are year, month and day of month. Picking the date
     * already held does nothing. Otherwise timeStart keeps its hour and minute, takes the new
     * date, and id 91 is raised.
     */
    @Override
    public final void onValueChanged(Object obj, int i, int i2, int i3) {
        Calendar calendar = this.calendar;
        if (i == calendar.get(1) && i2 == calendar.get(2) && i3 == calendar.get(5)) {
            return;
        }
        calendar.set(1, i);
        calendar.set(2, i2);
        calendar.set(5, i3);
        this.reminder.setTimeStart(calendar.getTimeInMillis());
        notifyChange(91);
    }

    /**
     * Acts only on a real change. Leaving read-only snapshots the reminder when one exists. In
     * either direction, id 274 is raised on super, which bypasses the validity logic, and titleRes
     * gets the title for the new mode.
     */
    public final void setReadOnly(boolean z) {
        if (this.readOnly != z) {
            this.readOnly = z;
            if (!z) {
                ReminderEntity entity = this.reminder;
                if (entity != null) {
                    this.originalReminder = entity.copy();
                    this.pet.clone();
                }
            }
            super.notifyChange(274);
            Integer title = z ? 2132017470 : 2132017512;
            this.titleRes.setValue(title);
        }
    }

    /**
     * Handles a RepeatOption the same way onItemClick does.
     */
    public final void onOptionSelected(View view, Object obj, Object obj2) {
        RepeatOption option = (RepeatOption) obj;
        super.onItemClick(view, option, obj2);
        this.reminder.setType(option.value);
        notifyChange(80);
    }

    /**
     * Fields 11 and 12 are hour of day and minute. An unchanged time does nothing; otherwise
     * timeStart is updated and id 332 is raised.
     */
    public final void setTime(int i, int i2) {
        Calendar calendar = this.calendar;
        if (i == calendar.get(11) && i2 == calendar.get(12)) {
            return;
        }
        calendar.set(11, i);
        calendar.set(12, i2);
        this.reminder.setTimeStart(calendar.getTimeInMillis());
        notifyChange(332);
    }

    /**
     * Marks the reminder done on the server by id. The reply passes through ReminderSyncHandler
     * and then ReminderSaveConsumer kind 0; errors go to ViewActionConsumer kind 14.
     */
    public void onFinish(View view) {
        ReminderRepository instance = ReminderRepository.getInstance();
        Long remindId = this.reminder.getRemindId();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("remindId", remindId);
        La.c_2<ResponseData<JsonObject>> request = instance.api.finishReminder(jsonObject);
        ReminderSyncHandler reminderSyncHandler = new ReminderSyncHandler(instance, remindId, 1);
        T5.a_2 emptyAction = Ra.a_2.c;
        La.c_2 observable = new Va.j_2(request, reminderSyncHandler, emptyAction).k(eb.f_2.b).h(Ma.b_2.a());
        ReminderSaveConsumer reminderSaveConsumer = new ReminderSaveConsumer(this, view, 0);
        ViewActionConsumer viewActionConsumer = new ViewActionConsumer(view, 14);
        Ta.d_2 observer = new Ta.d_2(reminderSaveConsumer, viewActionConsumer, emptyAction);
        observable.i(observer);
        disposables.b(observer);
    }

    /**
     * The checks run in order: content for a reminder with no type, then a pet. Each failure shows
     * a message on the view and stops the save.
     */
    public void onSave(View view) {
        if (isNoneType() && (this.reminder.getContent() == null || this.reminder.getContent().isEmpty())) {
            ArrayIterators.show(view, 2132018212, 0);
            return;
        }
        if (this.reminder.getPetId() == null) {
            ArrayIterators.show(view, 2132018260, 0);
            return;
        }
        boolean z;
        // A reminder without an id is new and goes to addReminder; one with an id goes to
        // editReminder.
        if (this.reminder.getRemindId() == null) {
            z = true;
        } else {
            z = false;
        }
        T5.a_2 emptyAction = Ra.a_2.c;
        La.c_2 request;
        if (z) {
            Bundle bundle = new Bundle();
            bundle.putInt("result", 1);
            Analytics.logEvent("event_reminder_add", bundle);
            ReminderRepository instance = ReminderRepository.getInstance();
            ReminderEntity entity = this.reminder;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("remind", GsonHelper.gson.toJsonTree(entity));
            La.c_2<ResponseData<JsonObject>> call = instance.api.addReminder(jsonObject);
            La.j_2 io = eb.f_2.b;
            Va.n_2 scheduled = call.k(io).h(io);
            ActionHandler actionHandler = new ActionHandler(entity, 8);
            request = new Va.j_2(scheduled, actionHandler, emptyAction);
        } else {
            ReminderRepository instance = ReminderRepository.getInstance();
            ReminderEntity entity = this.reminder;
            // Requires originalReminder, which is set when editing began, and a non-null start
            // time.
            boolean sameStart = entity.getTimeStart().equals(this.originalReminder.getTimeStart());
            JsonObject jsonObject = new JsonObject();
            JsonObject remind = GsonHelper.gson.toJsonTree(entity).getAsJsonObject();
            // An unchanged start time is left out of the update
            if (sameStart) {
                remind.remove("timeStart");
            }
            jsonObject.add("remind", remind);
            La.c_2<ResponseData<JsonObject>> call = instance.api.editReminder(jsonObject);
            La.j_2 io = eb.f_2.b;
            Va.n_2 scheduled = call.k(io).h(io);
            ReminderUpdateHandler updateHandler = new ReminderUpdateHandler(sameStart, entity);
            request = new Va.j_2(scheduled, updateHandler, emptyAction);
            // For an existing reminder with no edits since the last refresh, the request built
            // above is never subscribed. The calendar is synced, saveDone is set and a toast is
            // shown instead.
            if (!this.dirty) {
                syncCalendarEvent();
                this.saveDone.setValue(Boolean.TRUE);
                Toast.makeText(view.getContext(), 2132018299, 0).show();
                return;
            }
        }
        // Disables the tapped view before sending. The result goes to SaveResultConsumer, and
        // errors go to ViewActionConsumer kind 13.
        view.setEnabled(false);
        La.c_2 observable = request.k(eb.f_2.b).h(Ma.b_2.a());
        SaveResultConsumer saveResultConsumer = new SaveResultConsumer(this, z, view);
        ViewActionConsumer viewActionConsumer = new ViewActionConsumer(view, 13);
        Ta.d_2 observer = new Ta.d_2(saveResultConsumer, viewActionConsumer, emptyAction);
        observable.i(observer);
        disposables.b(observer);
    }

    /**
     * Both time callbacks pass hour and minute to setTime.
     */
    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        setTime(i, i2);
    }

    /**
     * A pet picked in the chooser replaces the current one through setPet.
     */
    @Override
    public final void onItemSelected(PetItem petItem, View view) {
        setPet(petItem.pet);
    }

    @Override
    public final void onTimeChanged(int i, int i2) {
        setTime(i, i2);
    }
}
