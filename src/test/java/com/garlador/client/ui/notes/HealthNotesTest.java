/*
 * Robolectric tests for the health-note screens, run against the ApiServer mock. They check the
 * memo request bodies the screens send, the toasts that refuse incomplete input, and the screens
 * that get started. Call signInWithPet first, because it caches member 5 and queues the VIP and
 * pet-list answers that the start reads. startOnCalendar then starts the app on the calendar tab.
 * editor goes one step further and opens one note editor from the calendar's add-note menu by tag.
 * Each editor test fills its form, taps save and reads the body of the memo/add or memo/edit
 * request.
 */
package com.garlador.client.ui.notes;

import android.widget.TextView;
import app.ui.binding.PetFormBinding7;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import app.ui.binding.FormBinding3;
import app.ui.binding.NoteEditorBinding;
import com.garlador.client.db.entity.CareServicesEntity;
import pages.PageThree;
import databinding.ActivityDewormingDetailBinding;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import com.garlador.client.ui.vip.VIPActivity;

import app.notes.BaseNotesActivity;
import app.notes.NoteEditViewModel;
import com.garlador.client.db.entity.VaccineTypeEntity;
import pages.PageFive;
import pages.PageSix;
import app.ui.binding.ChoosePetBindingImpl;
import app.ui.binding.PetFormBinding;
import app.ui.binding.CalendarBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.MenuBindingBase;
import com.google.android.material.button.MaterialButton;
import androidx.recyclerview.widget.RecyclerView;
import app.notes.NoteListFragment;
import app.ui.binding.DeviceListBinding;
import app.ui.binding.ListContentBinding;
import app.ui.binding.ThreeTextBinding;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.discover.DiscoverFragment;
import okhttp3.mockwebserver.RecordedRequest;

/** Health notes: add a note, its validation, and the VIP-gated export. */
@RunWith(RobolectricTestRunner.class)
public class HealthNotesTest {
    /**
     * A fresh mock server for each test. Answers queued on it decide what the app sees at start.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * Signs in member 5 (free user), whose pet 7 "Rex" the server lists for the app's start to store.
     * The repositories keep their API client between tests, so they are dropped to reach this server.
     */
    public static void signInWithPet(ApiServer api) {
        // vipLevel 0 marks a free member. The export test depends on this to be sent to the
        // premium page.
        api.answer("v4/vip/info", "{\"code\":200,\"data\":{\"vipLevel\":0}}");
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        // The cached user is a free member as well, matching the server's VIP answer.
        user.setVipLevel(0);
        AppCache.getInstance().putObject(user, "onlineuser");
        // One pet, 7 "Rex". The editors' petId 7 and the one-row pet lists in other tests come
        // from this.
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":7,\"nickName\":\"Rex\",\"status\":2}]}}");
    }

    /** Starts the app of the signed-in member (splash, then the main tabs) and taps the calendar tab. */
    public static CalendarFragment startOnCalendar(ApiServer api) {
        // Puts a token in the cache so it is already there when the app starts.
        AppCache.getInstance().putString("token", "tk-1");
        MainActivity main = MeTab.start(api, "");
        main.findViewById(R.id.nav_calendar).performClick();
        // The calendar fragment lives inside the nav host with id host. It is looked up through
        // the host's child fragment manager below.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host);
        // frames run again once the family tab is gone; the tab loads the shown month half a second after it starts
        ShadowChoreographer.setPaused(false);
        // One second of main-looper time covers the half-second delay before the tab loads the
        // month.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        CalendarFragment calendar = (CalendarFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns only once the calendar has its pets. Tests that open editors or filters need
        // them.
        ApiServer.idleUntil(() -> !calendar.viewModel.hasNoPets());
        return calendar;
    }

    /** From the calendar tab, the add-note menu's item of the given tag opens its editor, shown once it has the pet. */
    private <T extends BaseNotesActivity> T editor(String tag, Class<T> screen) {
        // Tag values pick the note type in this file: "9" other, "5" vet visit, "1" grooming, "4"
        // vaccination and "3" check-up.
        CalendarFragment calendar = startOnCalendar(api);
        ((CalendarBinding) calendar.binding).weekTitle.performClick();
        ((MenuBindingBase) calendar.noteInputPopup.binding).getRoot().findViewWithTag(tag).performClick();
        T activity = MeTab.next(screen);
        // Editors fill their pet asynchronously, and a save before that would send no petId.
        ApiServer.idleUntil(() -> ((NoteEditViewModel) activity.viewModel).pet != null);
        return activity;
    }

    @Test
    public void otherNoteIsSentToTheServer() {
        signInWithPet(api);
        api.answer("v1/memo/add", "{\"code\":200,\"data\":{\"memoId\":31}}");
        // The free-text "other" note is typed into noteInput and sent with petId 7.
        NoteOtherDetailActivity activity = editor("9", NoteOtherDetailActivity.class);
        ActivityDewormingDetailBinding form = (ActivityDewormingDetailBinding) activity.binding;
        form.noteInput.setText("Ate grass");
        form.saveButton.performClick();
        // api.request returns the recorded request for that path, whose body is the JSON the
        // editor sent.
        RecordedRequest sent = api.request("v1/memo/add");
        String body = sent.getBody().readUtf8();
        // The body is the failure message, so a failing run shows the whole JSON.
        assertTrue(body, body.contains("\"note\":\"Ate grass\"") && body.contains("\"petId\":7"));
        ApiServer.idleUntil(activity::isFinishing);
    }

    /** The calendar's pet filter opened again after it was set to one of two pets still has that pet picked, so its OK keeps it and closes. */
    @Test
    public void calendarPetFilterOpenedAgainKeepsTheAppliedPet() {
        signInWithPet(api);
        // Answered after signInWithPet's one-pet list. The two rows waited for below show that
        // this later answer is the one the start received.
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":7,\"nickName\":\"Rex\",\"status\":2},"
                + "{\"petId\":8,\"nickName\":\"Max\",\"status\":2}]}}");
        CalendarFragment calendar = startOnCalendar(api);
        ((CalendarBinding) calendar.binding).yearTitle.performClick();
        ContentListBinding filter = (ContentListBinding) calendar.addNotePopup.binding;
        // Two rows, Rex and Max. The first row is picked and applied with OK.
        ApiServer.idleUntil(() -> filter.listView.getChildCount() == 2);
        filter.listView.getChildAt(0).performClick();
        filter.actionButton.performClick();
        ((CalendarBinding) calendar.binding).yearTitle.performClick();
        // The reopened filter still has the applied pet picked, so OK alone closes it.
        filter.actionButton.performClick();
        assertFalse(calendar.addNotePopup.isShowing());
    }

    @Test
    public void vetVisitDateAndTimeRowsOpenTheirPickersAndAVisitWithoutClinicIsRefused() {
        signInWithPet(api);
        VetVisitDetailActivity activity = editor("5", VetVisitDetailActivity.class);
        NoteEditorBinding form = (NoteEditorBinding) activity.binding;
        form.titleText.performClick(); // the date row
        // The date picker is a fragment, so the test waits until it is added rather than checking
        // at once.
        ApiServer.idleUntil(() -> activity.datePicker != null && activity.datePicker.isAdded());
        form.subtitleText.performClick(); // the time row
        // The time row opens a wheel picker straight away, with no wait.
        assertTrue(activity.wheelPicker.isShowing());
        // Saving with no clinic entered is refused with a toast.
        form.primaryButton.performClick();
        assertEquals(activity.getString(R.string.please_enter_clinic), ShadowToast.getTextOfLatestToast());
        // A refused save sends no memo/add request at all.
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("memo/add")));
    }

    @Test
    public void groomingNoteTypedIsSentWithTheService() {
        signInWithPet(api);
        api.answer("v1/memo/add", "{\"code\":200,\"data\":{\"memoId\":34}}");
        GroomingDetailActivity activity = editor("1", GroomingDetailActivity.class);
        FormBinding3 form = (FormBinding3) activity.binding;
        form.headerView.performClick(); // the service
        // The service picked is id 2, "Bath". The check below expects memoType 2 in the body, the
        // picked service's id.
        CareServicesEntity bath = new CareServicesEntity();
        bath.setId(2);
        bath.setContent("Bath");
        ((PageThree) activity.careServicesPopup.viewModel).selectSingle(bath);
        ((ContentListBinding) activity.careServicesPopup.binding).actionButton.performClick();
        form.titleInput.setText("Trim nails too");
        // Submitting sends the typed text as the note, together with the picked service.
        form.submitButton.performClick();
        String body = api.request("v1/memo/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"memoType\":2") && body.contains("\"note\":\"Trim nails too\""));
    }

    @Test
    public void exportSendsAFreeUserToThePremiumPage() {
        // signInWithPet makes the member free, which is what sends the export to the premium page.
        signInWithPet(api);
        ((CalendarBinding) startOnCalendar(api).binding).prevButton.performClick(); // the calendar's export
        ExportNotesActivity activity = MeTab.next(ExportNotesActivity.class);
        ((ChoosePetBindingImpl) activity.binding).saveBtn.performClick();
        // The premium page is started through the application. Its shadow records the start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VIPActivity.class.getName(), next.getComponent().getClassName());
        // A free member's export sends no memo/export request.
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("memo/export")));
    }

    @Test
    public void vaccinationAddedFromTheCalendarNeedsAVaccineTypeAndSendsThePickedOne() {
        signInWithPet(api);
        // The dictionary answer offers one vaccine type, id 3 "Rabies".
        api.answer("v2/memo/dict/list", "{\"code\":200,\"data\":[{\"id\":3,\"content\":\"Rabies\"}]}");
        api.answer("v1/memo/add", "{\"code\":200,\"data\":{\"memoId\":32}}");
        // the calendar's add-note button shows the six note types; the user picks vaccination
        VaccinationDetailActivity activity = editor("4", VaccinationDetailActivity.class);
        // The same button is tapped twice. The first tap, with no type picked, is refused.
        MaterialButton save = ((PetFormBinding) activity.binding).confirmRegister;
        save.performClick();
        assertEquals(activity.getString(R.string.please_select_type), ShadowToast.getTextOfLatestToast());
        ((PetFormBinding) activity.binding).positiveLabel.performClick();
        // Picking Rabies (id 3) should put memoType 3 in the body. type 4 is the vaccination note
        // type, the tag "4" that opened the editor.
        VaccineTypeEntity rabies = new VaccineTypeEntity();
        rabies.setId(3);
        rabies.setContent("Rabies");
        ((PageSix) activity.vaccineTypePopup.viewModel).selectSingle(rabies);
        // The popup is only confirmed once it is showing.
        ApiServer.idleUntil(activity.vaccineTypePopup::isShowing);
        ((ContentListBinding) activity.vaccineTypePopup.binding).actionButton.performClick();
        ((PetFormBinding) activity.binding).nInputText.setText("Second dose");
        ((PetFormBinding) activity.binding).nMaintainWeight.setText("Town clinic");
        // With a type picked, the save goes through and sends note, place and petId 7 along with
        // the two types.
        save.performClick();
        String body = api.request("v1/memo/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":4") && body.contains("\"memoType\":3") && body.contains("\"petId\":7")
                && body.contains("\"note\":\"Second dose\"") && body.contains("\"place\":\"Town clinic\""));
        // A successful save finishes the editor.
        ApiServer.idleUntil(activity::isFinishing);
    }

    @Test
    public void checkUpSendsTheTypedTextAndPlace() {
        signInWithPet(api);
        // The dictionary offers one exam type, id 6 "Blood test". It is picked below, so the body
        // should carry memoType 6 and type 3, the check-up tag.
        api.answer("v2/memo/dict/list", "{\"code\":200,\"data\":[{\"id\":6,\"content\":\"Blood test\"}]}");
        api.answer("v1/memo/add", "{\"code\":200,\"data\":{\"memoId\":33}}");
        CheckUpDetailActivity activity = editor("3", CheckUpDetailActivity.class);
        PetFormBinding7 form = (PetFormBinding7) activity.binding;
        // detailView opens the exam-type popup that is read as activity.popupWindow.
        form.detailView.performClick();
        PhysicalExamTypeEntity exam = new PhysicalExamTypeEntity();
        exam.setId(6);
        exam.setContent("Blood test");
        ((PageFive) activity.popupWindow.viewModel).selectSingle(exam);
        ((ContentListBinding) activity.popupWindow.binding).actionButton.performClick();
        form.textInput.setText("All normal");
        ((TextView) form.descriptionView).setText("Town clinic");
        // subtitleView is the save action here. The body is read right after it.
        form.subtitleView.performClick();
        String body = api.request("v1/memo/add").getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":3") && body.contains("\"memoType\":6")
                && body.contains("\"note\":\"All normal\"") && body.contains("\"place\":\"Town clinic\""));
    }

    /** A listed vaccination's first picture removed in its editor leaves, on save, the other picture with its own file name. */
    @Test
    public void pictureRemovedFromAListedNoteTakesItsFileNameAlong() {
        signInWithPet(api);
        // Note 35 has two pictures, and its file names are listed in the same order.
        api.answer("v2/memo/list", "{\"code\":200,\"data\":{\"list\":[{\"memoId\":35,\"petId\":7,\"type\":4,\"memoType\":3,"
                + "\"date\":1700000000000,\"images\":[\"/m/a.jpg\",\"/m/b.jpg\"],\"fileNames\":[\"a.jpg\",\"b.jpg\"]}]}}");
        api.answer("v1/memo/edit", "{\"code\":200,\"data\":{}}");
        // the discover tab's notes entry lists the server's notes; the note opens, and its menu's edit opens the editor
        MainActivity main = (MainActivity) MeTab.open(api, 5, 0).requireActivity();
        ((DeviceListBinding) ((DiscoverFragment) AiChatTest.tab(main, 2)).binding).statusView.performClick();
        // The discover tab's statusView opens the notes list.
        NotesListActivity notes = MeTab.next(NotesListActivity.class);
        // The list is the RecyclerView of the first fragment in the notes screen.
        RecyclerView list = ((ListContentBinding) ((NoteListFragment) notes.getSupportFragmentManager().getFragments().get(0)).binding).recyclerView;
        // The server's single note fills one row.
        ApiServer.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        VaccinationReadOnlyActivity shown = MeTab.next(VaccinationReadOnlyActivity.class);
        // The menu opens a popup. Its second text is the edit entry, which opens the editor for
        // the same note.
        shadowOf(shown).clickMenuItem(R.id.menu_memo_action);
        ((ThreeTextBinding) shown.popupWindow.binding).secondText.performClick();
        VaccinationDetailActivity activity = MeTab.next(VaccinationDetailActivity.class);
        RecyclerView pictures = (RecyclerView) ((PetFormBinding) activity.binding).nToggleView;
        // the pictures themselves don't load here, so the grid is laid out at a set size
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        // Laid out at 1080 by 500, which is enough room for all three cells to exist as children.
        pictures.layout(0, 0, 1080, 500);
        assertEquals(3, pictures.getChildCount()); // the two pictures and the add cell
        // The remove control of cell 0 drops the first picture, "/m/a.jpg".
        pictures.getChildAt(0).findViewById(R.id.item_camera_image_2).performClick();
        ((PetFormBinding) activity.binding).confirmRegister.performClick();
        String body = api.request("v1/memo/edit").getBody().readUtf8();
        // Images and fileNames both lose index 0, so each keeps only b's entry.
        assertTrue(body, body.contains("\"images\":[\"/m/b.jpg\"]") && body.contains("\"fileNames\":[\"b.jpg\"]"));
    }
}
