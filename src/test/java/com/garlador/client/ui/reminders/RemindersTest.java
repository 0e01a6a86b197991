/*
 * Drives the reminder screens under Robolectric against the ApiServer rule. Each test registers
 * fixed JSON answers for the reminder endpoints and signs in with a pet or opens a tab. It then
 * taps through the calendar, discover tab, reminder list, editor and read-only screens and checks
 * the request bodies the app sent, the Reminders table, the calendar's scheme map or the latest
 * toast. openNew and upcoming hold the shared navigation, and filterToRex builds on upcoming.
 * Answers must be registered before the screen that asks for them opens, and asynchronously loaded
 * state is read only after an ApiServer.idleUntil wait.
 */
package com.garlador.client.ui.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.haibin.calendarview.CalendarView;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.notes.HealthNotesTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.calendar.CalendarViewModel;
import app.calendar2.CalendarDay;
import app.dateformat.GsonHelper;
import app.reminder.ReminderDetailViewModel;
import app.reminder.ReminderListFragment;
import app.reminder.ReminderListViewModel;
import app.reminder.ReminderTypeFragment;
import app.reminder.ReminderFilterFragment;
import app.reminder2.RepeatInterval;
import app.ui.binding.ContentListBinding;
import app.ui.binding.DeviceListBinding;
import app.paging.ui.ItemViewHolder;
import app.reminder2.ReminderRepository;
import app.ui.binding.CalendarBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.PetCardBinding6;
import app.ui.binding.PetDetailBinding5;
import app.ui.binding.ReminderItemBinding3;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TabbedPagerBinding;
import app.ui.binding.ThreeTextBinding;
import app.ui.binding.PetSettingsBase;

/** Reminders: adding a reminder for a pet, the rules it rests on, and the calendar tab's marks. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Each test answers endpoints on this rule and reads back the requests the app made to it.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * The calendar tab's "add reminder" (the selected day's title) opens the editor for the pet,
     * where the type at position of the form's list (0 the first, 5 Other) is tapped.
     */
    private ReminderDetailActivity openNew(int position) {
        HealthNotesTest.signInWithPet(api);
        CalendarFragment calendar = HealthNotesTest.startOnCalendar(api);
        ((CalendarBinding) calendar.binding).selectedDateText.performClick();
        ReminderDetailActivity activity = MeTab.next(ReminderDetailActivity.class);
        ReminderDetailViewModel model = (ReminderDetailViewModel) activity.viewModel;
        // Waits for the editor's reminder to get its pet id, which the save tests later expect in
        // the body as petId 7.
        ApiServer.idleUntil(() -> model.reminder.getPetId() != null);
        PetSettingsBase form = (PetSettingsBase) activity.binding;
        // getChildAt(position) returns null until the form holds more than position rows, so the
        // wait is on the child count before the tap.
        ApiServer.idleUntil(() -> form.formWidget.getChildCount() > position);
        form.formWidget.getChildAt(position).performClick();
        return activity;
    }

    /** The discover tab's reminders entry opens the list, whose upcoming page is returned once it holds one reminder. */
    private RecyclerView upcoming() {
        MainActivity main = (MainActivity) MeTab.open(api, 5, 0).requireActivity();
        ((DeviceListBinding) ((DiscoverFragment) AiChatTest.tab(main, 2)).binding).countView.performClick();
        RemindersListActivity activity = MeTab.next(RemindersListActivity.class);
        // Fragment 0 of the list activity is the upcoming page, and its binding root is the
        // RecyclerView itself.
        ReminderListFragment upcoming = (ReminderListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) ((EmptyStateBinding) upcoming.binding).root;
        // Waiting for exactly one item ties this helper to callers that answer v2/remind/list with
        // a single reminder; any other count never satisfies the wait.
        ApiServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void newReminderIsSentAndStored() {
        // The add answer goes in before the editor opens, and its remindId 41 is the key the
        // Reminders row is looked up by below.
        api.answer("v1/remind/add", "{\"code\":200,\"data\":{\"remindId\":41}}");
        ReminderDetailActivity activity = openNew(0);
        PetSettingsBase form = (PetSettingsBase) activity.binding;
        // hintText opens the repeat popup, and repeatOptionPopup stays null until it is built,
        // hence the null check in the wait.
        form.hintText.performClick();
        ApiServer.idleUntil(() -> activity.repeatOptionPopup != null && activity.repeatOptionPopup.isShowing());
        ((ReminderFilterFragment) activity.repeatOptionPopup.viewModel).selectSingle(RepeatInterval.fromCode("1W"));
        ((ContentListBinding) activity.repeatOptionPopup.binding).actionButton.performClick();
        // Saving after the popup's OK sends the 1W repeat, the signed-in pet's id 7 and type 1 for
        // the first type row.
        form.saveButton.performClick();
        String body = api.request("v1/remind/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"petId\":7") && body.contains("\"repeat\":\"1W\"") && body.contains("\"type\":1"));
        // The table is queried only once the editor is finishing after the add response.
        ApiServer.idleUntil(activity::isFinishing);
        // The bound 41L matches the server's remindId, and the row's petId must be the signed-in
        // pet's 7.
        try (Cursor row = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT petId FROM Reminders WHERE remindId = ?", new Object[]{41L})) {
            assertTrue(row.moveToFirst());
            assertEquals(7L, row.getLong(0));
        }
    }

    @Test
    public void listShowsTheUpcomingRemindersFromTheServer() {
        HealthNotesTest.signInWithPet(api);
        // An hour ahead keeps the reminder in the future whenever the test runs, so it belongs on
        // the upcoming page.
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        api.answer("v2/remind/list", "{\"code\":200,\"data\":{\"list\":[{\"remindId\":61,\"petId\":7,\"type\":1,"
                + "\"repeat\":\"0\",\"timeStart\":" + inAnHour + ",\"timeNext\":" + inAnHour + "}]}}");
        upcoming();
        // The list request must ask for uncompleted reminders; the body is the assertion message
        // so a failure shows what was sent.
        String body = api.request("v2/remind/list").getBody().readUtf8();
        assertTrue(body, body.contains("\"completed\":false"));
    }

    /**
     * Opens the upcoming reminders (one of Rex's) and applies the pet filter to Rex, the first of
     * the filter's rows, once it lists that many pets.
     */
    private RemindersListActivity filterToRex(int pets) {
        long inAnHour = System.currentTimeMillis() + 3_600_000L;
        api.answer("v2/remind/list", "{\"code\":200,\"data\":{\"list\":[{\"remindId\":64,\"petId\":7,\"type\":1,"
                + "\"repeat\":\"0\",\"timeStart\":" + inAnHour + ",\"timeNext\":" + inAnHour + "}]}}");
        // The upcoming list's context is cast back to the list activity that owns the filter menu.
        RemindersListActivity activity = (RemindersListActivity) upcoming().getContext();
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        ContentListBinding filter = (ContentListBinding) activity.petSelectPopup.binding;
        // pets must match the v2/pet/list answer in effect: 1 after signInWithPet alone, 2 when a
        // test answers Rex and Max.
        ApiServer.idleUntil(() -> filter.listView.getChildCount() == pets);
        filter.listView.getChildAt(0).performClick(); // Rex
        // The filter's OK applies the tapped row, and petSelectPopup stays set so callers can
        // reach its binding again.
        filter.actionButton.performClick();
        return activity;
    }

    /** The pet filter opened again after a pet was applied still has that pet picked, so its OK applies it and closes. */
    @Test
    public void petFilterOpenedAgainKeepsTheAppliedPet() {
        HealthNotesTest.signInWithPet(api);
        RemindersListActivity activity = filterToRex(1);
        // The binding is taken before reopening; the OK tap below goes to the popup shown by the
        // second menu click, with no row tapped.
        ContentListBinding filter = (ContentListBinding) activity.petSelectPopup.binding;
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        filter.actionButton.performClick();
        assertTrue(!activity.petSelectPopup.isShowing());
    }

    /**
     * The pet filter applies only the pet tapped in it, also once the pets are synced again (by the
     * add-reminder editor, here with a third pet).
     */
    @Test
    public void petFilterAppliesOnlyTheTappedPetAfterThePetsAreSyncedAgain() {
        HealthNotesTest.signInWithPet(api);
        // Both pets have status 2, and this answer is set before filterToRex so the filter shows
        // two rows.
        String rexAndMax = "{\"petId\":7,\"nickName\":\"Rex\",\"status\":2},{\"petId\":8,\"nickName\":\"Max\",\"status\":2}";
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[" + rexAndMax + "]}}");
        RemindersListActivity activity = filterToRex(2);
        ContentListBinding filter = (ContentListBinding) activity.petSelectPopup.binding;
        // The three-pet answer must be registered before the add button opens the editor, whose
        // pet sync is what refreshes the filter's rows.
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[" + rexAndMax + ",{\"petId\":9,\"nickName\":\"Bella\",\"status\":2}]}}");
        ((TabPagerBinding) activity.binding).actionButton.performClick();
        MeTab.next(ReminderDetailActivity.class);
        // The adapter count reaches 3 once the new pet list has reached the filter, whether or not
        // its rows are laid out.
        ApiServer.idleUntil(() -> filter.listView.getAdapter().getItemCount() == 3);
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        filter.actionButton.performClick();
        ReminderListFragment upcoming = (ReminderListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Only Rex's id 7 may be in petIds: the untapped Max and the newly synced Bella must not
        // be added by the resync.
        assertEquals(Arrays.asList(7L), ((ReminderListViewModel) upcoming.viewModel).petIds);
    }

    @Test
    public void otherReminderNeedsContentAndSendsTheTypedText() {
        api.answer("v1/remind/add", "{\"code\":200,\"data\":{\"remindId\":42}}");
        ReminderDetailActivity activity = openNew(5);
        PetSettingsBase form = (PetSettingsBase) activity.binding;
        // With Other picked and no text typed, this first save must be refused.
        form.saveButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());
        // Every recorded path is scanned, so a refused save that still reached remind/add fails
        // here.
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("remind/add")));
        form.nameInput.setText("Buy food");
        // The save button is awaited as enabled after the text is set, before the second tap.
        ApiServer.idleUntil(form.saveButton::isEnabled);
        form.saveButton.performClick();
        String body = api.request("v1/remind/add").getBody().readUtf8();
        // Other is sent as type 9 with the typed text as content.
        assertTrue(body, body.contains("\"type\":9") && body.contains("\"content\":\"Buy food\""));
    }

    @Test
    public void refusedAddShowsTheServerMessageAndStays() {
        // A 500 code with a msg field; the toast must show msg verbatim.
        api.answer("v1/remind/add", "{\"code\":500,\"msg\":\"Too many reminders\"}");
        ReminderDetailActivity activity = openNew(1);
        ((PetSettingsBase) activity.binding).saveButton.performClick();
        // Waits on the add request itself before looking for the toast.
        api.request("v1/remind/add");
        ApiServer.idleUntil(() -> "Too many reminders".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the editor must neither finish nor leave save disabled.
        assertTrue(((PetSettingsBase) activity.binding).saveButton.isEnabled());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void repeatingReminderExpandsOverOneYearAndMonthEndsClamp() {
        // set() leaves the current milliseconds in place; they end up in timeNext and the last
        // assertion compares against the same value.
        Calendar start = Calendar.getInstance();
        // 31 January forces a month-end clamp: 2026 is not a leap year, so the next monthly date
        // falls on 28 February.
        start.set(2026, Calendar.JANUARY, 31, 9, 0, 0);
        ReminderEntity monthly = new ReminderEntity();
        monthly.setRemindId(1L);
        monthly.setRepeat("1M");
        monthly.setTimeNext(start.getTimeInMillis());
        // The completed reminder is parsed from JSON so completed is set, with the same timeNext
        // as the monthly one.
        ReminderEntity done = GsonHelper.gson.fromJson("{\"remindId\":2,\"repeat\":\"1M\",\"completed\":true,\"timeNext\":"
                + start.getTimeInMillis() + "}", ReminderEntity.class);
        List<ReminderShadowEntity> shadows = ReminderRepository.expandShadows(Arrays.asList(monthly, done));
        // 13 monthly dates from 31 Jan 2026 to 31 Jan 2027, then the completed one's single date
        assertEquals(14, shadows.size());
        Calendar second = Calendar.getInstance();
        // Index 1 is the first repeat after the start date.
        second.setTimeInMillis(shadows.get(1).getTime());
        assertEquals(Calendar.FEBRUARY, second.get(Calendar.MONTH));
        assertEquals(28, second.get(Calendar.DAY_OF_MONTH));
        // Index 13 is the completed reminder's single shadow, at its unchanged timeNext.
        assertEquals(start.getTimeInMillis(), shadows.get(13).getTime());
    }

    @Test
    public void calendarMarksTheReminderDayAndItsRowOpensTheReminderThatIsDeleted() {
        // later today, so the reminder is listed under today whatever the hour
        Calendar midnight = Calendar.getInstance();
        // Setting HOUR_OF_DAY to 24 rolls the lenient Calendar over to the next midnight, the end
        // of today.
        midnight.set(Calendar.HOUR_OF_DAY, 24);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Halfway between now and midnight: at 18:00 this gives 21:00, still today and still
        // ahead.
        long laterToday = (System.currentTimeMillis() + midnight.getTimeInMillis()) / 2;
        String reminder = "{\"remindId\":51,\"petId\":7,\"type\":9,\"content\":\"Buy food\",\"repeat\":\"0\","
                + "\"timeStart\":" + laterToday + ",\"timeNext\":" + laterToday + "}";
        // All three answers are registered before the calendar starts, so its first list request
        // already gets this reminder.
        api.answer("v2/remind/list", "{\"code\":200,\"data\":{\"list\":[" + reminder + "]}}");
        api.answer("v1/remind/get", "{\"code\":200,\"data\":" + reminder + "}");
        api.answer("v1/remind/del", "{\"code\":200,\"data\":{}}");
        HealthNotesTest.signInWithPet(api);
        CalendarFragment calendar = HealthNotesTest.startOnCalendar(api);
        CalendarViewModel model = calendar.viewModel;
        // once the month's marks are in, the user taps today's cell: the day list under the month
        // shows the server's reminder by its text, and a tap on its row opens it
        ApiServer.idleUntil(() -> !((Map) model.schemeMap.getValue()).isEmpty());
        CalendarView month = ((CalendarBinding) calendar.binding).calendarView;
        // Calls the view's selection callback with its selected day and isClick true.
        month.onDateSelected(month.getSelectedCalendar(), true);
        RecyclerView events = ((CalendarBinding) calendar.binding).eventList;
        ApiServer.idleUntil(() -> AiChatTest.shows(events, "Buy food"));
        ArrayList<View> named = new ArrayList<>();
        // findViewsWithText collects views whose text contains Buy food; the first one is used to
        // find the row's view holder.
        events.findViewsWithText(named, "Buy food", View.FIND_VIEWS_WITH_TEXT);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(laterToday);
        // The map's only entry is the reminder's day, as the list answer holds one reminder.
        CalendarDay marked = (CalendarDay) ((Map) model.schemeMap.getValue()).values().iterator().next();
        assertEquals(day.get(Calendar.DAY_OF_MONTH), marked.day);
        assertEquals("2", marked.schemes.get(0).text);
        ((ReminderItemBinding3) ((ItemViewHolder) events.findContainingViewHolder(named.get(0))).binding).rootLayout.performClick();
        ReminderReadOnlyActivity activity = MeTab.next(ReminderReadOnlyActivity.class);
        // The menu is used only after the read-only screen has loaded the reminder's pet id.
        ApiServer.idleUntil(() -> ((ReminderDetailViewModel) activity.viewModel).reminder.getPetId() != null);
        shadowOf(activity).clickMenuItem(R.id.action_more);
        ((ThreeTextBinding) activity.optionsPopup.binding).indicatorView.performClick();
        // the server lists it no more once deleted
        api.answer("v2/remind/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete body must carry id 51 from the reminder the read-only screen loaded.
        String deleted = api.request("v1/remind/del").getBody().readUtf8();
        assertTrue(deleted, deleted.contains("\"remindId\":51"));
        // a deleted reminder leaves the table
        ApiServer.idleUntil(() -> {
            // count(*) always yields one row, so moveToFirst succeeds and the wait ends only when
            // the count is 0.
            try (Cursor left = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                    .query("SELECT count(*) FROM Reminders WHERE remindId = ?", new Object[]{51L})) {
                return left.moveToFirst() && left.getInt(0) == 0;
            }
        });
    }

    @Test
    public void reminderOpenedByItsIdIsMarkedDone() {
        HealthNotesTest.signInWithPet(api);
        // An hour ago puts the reminder's time already in the past.
        long anHourAgo = System.currentTimeMillis() - 3_600_000L;
        api.answer("v1/remind/get", "{\"code\":200,\"data\":{\"remindId\":62,\"petId\":7,\"type\":1,"
                + "\"repeat\":\"0\",\"timeStart\":" + anHourAgo + ",\"timeNext\":" + anHourAgo + "}}");
        api.answer("v1/remind/finish", "{\"code\":200,\"data\":{}}");
        // a tapped reminder notification opens the reminder by its route (no tap in the app does) while the app runs
        HealthNotesTest.startOnCalendar(api);
        // remindId is passed as the string 62, yet the finish body must carry it as the number 62.
        Intent intent = new Intent().putExtra("therouter_path", "/app/reminder").putExtra("remindId", "62");
        ReminderReadOnlyActivity activity = Robolectric.buildActivity(ReminderReadOnlyActivity.class, intent).setup().get();
        ReminderDetailViewModel model = (ReminderDetailViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> model.reminder.getPetId() != null);
        ((PetCardBinding6) activity.binding).editButton.performClick();
        // The finish request must name the opened reminder's id.
        String body = api.request("v1/remind/finish").getBody().readUtf8();
        assertTrue(body, body.contains("\"remindId\":62"));
        // the screen stays and shows the reminder as done
        ApiServer.idleUntil(() -> model.reminder.isCompleted() && !(Boolean) model.showDateRow.getValue());
    }

    @Test
    public void reminderTypesScreenExplainsEachType() {
        // the editor's info item
        shadowOf(openNew(0)).clickMenuItem(R.id.action_info);
        // The info screen must have three tabs; the first tab's fragment is checked for the
        // vaccination text.
        RemindersInfoActivity activity = MeTab.next(RemindersInfoActivity.class);
        assertEquals(3, ((TabbedPagerBinding) activity.binding).tabLayout.getTabCount());
        // Waits for the pager's first fragment, since get(0) would throw on an empty list.
        ApiServer.idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        ReminderTypeFragment first = (ReminderTypeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ApiServer.idleUntil(() -> activity.getString(R.string.reminder_info_vaccination)
                .contentEquals(((PetDetailBinding5) first.binding).valueView.getText()));
    }

    @Test
    public void savingAnUnchangedReminderSendsNothingAndCloses() {
        HealthNotesTest.signInWithPet(api);
        // A day ahead keeps the reminder on the upcoming page.
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        api.answer("v2/remind/list", "{\"code\":200,\"data\":{\"list\":[{\"remindId\":63,\"petId\":7,\"type\":1,"
                + "\"repeat\":\"0\",\"timeStart\":" + tomorrow + ",\"timeNext\":" + tomorrow + "}]}}");
        // the reminder's row in the list, then its menu's edit
        RecyclerView list = upcoming();
        // Child views lag the adapter count that upcoming waits for, so the row itself is awaited
        // before the click.
        ApiServer.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        ReminderReadOnlyActivity shown = MeTab.next(ReminderReadOnlyActivity.class);
        shadowOf(shown).clickMenuItem(R.id.action_more);
        ((ThreeTextBinding) shown.optionsPopup.binding).secondText.performClick();
        ReminderDetailActivity activity = MeTab.next(ReminderDetailActivity.class);
        ((PetSettingsBase) activity.binding).saveButton.performClick();
        ApiServer.idleUntil(activity::isFinishing);
        // No recorded path may contain remind/edit, even though the editor still finishes.
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("remind/edit")));
    }
}
