/*
 * Robolectric tests of the pet screens: list reordering and deletion, the add-pet wizard, the pets
 * tab cards and date pages, the profile and its sections, QR sharing and the report preview. Each
 * test runs as member 5 with the breed dictionary answered, registers canned server bodies on api,
 * and drives the UI through MeTab and AiChatTest. Tests then assert on the bodies sent, toasts,
 * dialogs, popups, started intents or rows in the local database. signIn answers a two-pet list
 * and opens the me tab, and openPetList and openProfile build on it. rowTexts forces a tall layout
 * before reading a list's texts, and todayCard, clickRowWithText and typeNotes rely on that.
 */
package com.garlador.client.ui.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.LongSupplier;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.breed.BreedViewModel;
import app.home2.PetAgeItem;
import app.home2.PetBirthdayItem;
import app.home2.PetHomeFragment;
import com.garlador.client.db.entity.PetDetail;
import app.dispatch.ActionPopup;
import app.breed.OptionPickerFragment;
import app.breed.PetDetailViewModel;
import app.breed.PetBasicFragment;
import app.breed.SwipeCallback;
import app.ui.binding.ButtonPanelBinding;
import app.ui.binding.EditFormBinding3;
import app.ui.binding.FormBinding2;
import app.ui.binding.FormListBinding;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.PetFormBinding2;
import app.ui.binding.PetFormBinding3;
import app.ui.binding.ProgressPanelBinding;
import app.ui.binding.SwitchItemBinding;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.family.FamilyFragment;
import com.garlador.client.ui.family.PetBirthdayActivity;
import com.garlador.client.ui.family.SetDateActivity;
import com.garlador.client.ui.family.StayWithMeActivity;
import app.paging.ui.DialogPresenter;
import app.paging.ui.ItemViewHolder;
import app.paging.ui.PresenterQueue;
import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.PetDetailBinding;
import com.garlador.client.ui.home.HomeFragment;
import app.ui.binding.RecyclerBinding;

@RunWith(RobolectricTestRunner.class)
public class PetsTest {
    /**
     * Fake server: answer registers a canned body per path, and AiChatTest.sent reads back what
     * the app posted to a path.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    /**
     * Sets up only the cached user and the breed dictionary; the pet list itself is answered
     * later, in signIn or by the test.
     */
    @Before
    public void signedInWithTwoPets() {
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        // Cached under the key the app reads as the signed-in user.
        AppCache.getInstance().putObject(user, "onlineuser");
        // Beagle, breed 3, is the only breed. Rex's breedId 3 resolves against it, and it is the
        // first row of the wizard's breed popup.
        api.answer("v2/pet/dict/breed/list", "{\"code\":200,\"data\":{\"cats\":[],\"dogs\":[{\"breedId\":3,\"breedName\":\"Beagle\"}]}}");
    }

    @Test
    public void petListShowsPetsAndDraggingSavesTheNewOrder() {
        // The sort call succeeds with an empty data object.
        api.answer("v2/pet/sort", "{\"code\":200,\"data\":{}}");
        BreedViewModel model = dragSecondPetToTop();

        // Moving Tom (petId 2) above Rex (petId 1) sends the whole new order as an id list, 2 then
        // 1.
        assertEquals("{\"petIds\":[2,1]}", AiChatTest.sent(api, "v2/pet/sort"));
        // refreshing falls back to false once the save succeeds; in the refusal test below it
        // stays true.
        AiChatTest.waitFor(() -> !model.refreshing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressDeleteSendsThePetOnlyFromTheDeleteButton() {
        api.answer("v2/pet/del", "{\"code\":200,\"data\":{}}");
        AllPetsActivity activity = openPetList();
        RecyclerView list = ((RecyclerBinding) activity.binding).recyclerView;
        Runtime.getRuntime().gc(); // the adapter holds the screen only weakly

        // Position 1 is Tom, petId 2, which the second attempt must send.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // The popup's delete entry opens the confirmation dialog.
        activity.deletePopup.getContentView().findViewById(R.id.id_7f0a0414).performClick(); // Delete
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // labelled Cancel
        // Lets any request posted by the click run before the check that none went out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("v2/pet/del")));

        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        activity.deletePopup.getContentView().findViewById(R.id.id_7f0a0414).performClick();
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete text sits on the negative button, so that is the button that actually
        // confirms.
        assertEquals(activity.getString(R.string.delete), confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        assertTrue(AiChatTest.sent(api, "v2/pet/del").contains("\"petId\":2"));
    }

    /** Deleting a pet refreshes the main screen, which then shows the server's event popup with its image. */
    @Test
    public void deletingAPetShowsTheServersEventPopup() {
        api.answer("v2/pet/del", "{\"code\":200,\"data\":{}}");
        // Event popup of type 1 with an image. The main screen asks for it when it refreshes after
        // the deletion.
        api.answer("v2/event/popup", "{\"code\":200,\"data\":[{\"id\":5,\"type\":1,\"image\":\"p.png\","
                + "\"router\":\"https://x.example/app/setting\"}]}");
        AllPetsActivity activity = openPetList();
        ((RecyclerBinding) activity.binding).recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        activity.deletePopup.getContentView().findViewById(R.id.id_7f0a0414).performClick(); // Delete
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // PresenterQueue.current is the presenter now on screen. The test waits until it is a
        // dialog presenter whose dialog is showing.
        AiChatTest.waitFor(() -> PresenterQueue.current instanceof DialogPresenter
                && ((DialogPresenter) PresenterQueue.current).dialog.isShowing());
        // A visible image view shows that the popup used the event's image field.
        assertTrue(((DialogPresenter) PresenterQueue.current).dialog.findViewById(R.id.image).isShown());
    }

    @Test
    public void refusedOrderShowsTheServerMessageAndStaysUnsaved() {
        // A 500 code with a msg makes the server refuse the new order.
        api.answer("v2/pet/sort", "{\"code\":500,\"msg\":\"Order not saved\"}");
        BreedViewModel model = dragSecondPetToTop();

        // The server's msg becomes the toast text unchanged.
        AiChatTest.waitFor(() -> "Order not saved".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike the successful save, refreshing stays true after the refusal.
        assertTrue(model.refreshing);
    }

    @Test
    public void secondPetNeedsPremiumForANonVipUser() {
        AllPetsActivity activity = openPetList();

        // Empties the application's queue of started activities, so the checks below see only what
        // the title click starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the start asked for
        ((ListBinding) activity.binding).titleView.performClick();
        // Runs the work the click posted to the main looper.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // No screen is started; the click shows an ActionPopup instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ActionPopup);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void qrCardAsksForThePetsShareLinkAndOpensIt() {
        api.answer("v2/pet/share/url", "{\"code\":200,\"data\":{\"url\":\"https://x.example/p/abc\"}}");
        answerSections();
        PetInfoV2Activity profile = openProfile();
        shadowOf(profile).clickMenuItem(R.id.action_pet_qr);
        PetQRCodeActivity activity = MeTab.next(PetQRCodeActivity.class);

        // The QR screen asks for Rex's link by petId 1.
        assertTrue(AiChatTest.sent(api, "v2/pet/share/url").contains("\"petId\":1"));
        // The menu is used only after petInfo has loaded, when the link is available.
        AiChatTest.waitFor(() -> activity.viewModel.petInfo != null);
        shadowOf(activity).clickMenuItem(R.id.action_web_view);

        // The web-view item starts a screen whose url extra is the link the server returned.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://x.example/p/abc", next.getStringExtra("url"));
    }

    @Test
    public void settingTheBirthdayOrStayWithMeDateSavesThePetAndOpensItsPage() {
        // The edit call succeeds and echoes petId 1.
        api.answer("v2/pet/edit", "{\"code\":200,\"data\":{\"petId\":1}}");
        MainActivity main = MeTab.openMain(api);
        // Tab 0 of the main screen is the pets tab.
        FamilyFragment pets = (FamilyFragment) AiChatTest.tab(main, 0);
        todayCard(pets.binding.listComments, 1).performClick(); // the birthday card: no birthday yet
        SetDateActivity activity = MeTab.next(SetDateActivity.class);
        // Until a date is picked, the date row shows the plain Birthday label.
        assertEquals("Birthday", ((SwitchItemBinding) activity.binding).dateView.getText().toString());

        ((SwitchItemBinding) activity.binding).titleView.performClick();
        // DatePicker months are zero-based: month 4 is May, so the stored birthday reads
        // 2020-05-06.
        pickDate(2020, 4, 6);
        // Saving waits until the picked date appears in the title row.
        AiChatTest.waitFor(() -> !((SwitchItemBinding) activity.binding).titleView.getText().toString().isEmpty());
        ((SwitchItemBinding) activity.binding).actionButton.performClick();

        // Only the presence of the birthday field is checked, since its value depends on the time
        // zone.
        assertTrue(AiChatTest.sent(api, "v2/pet/edit").contains("\"birthday\":"));
        // The date screen closes itself after a successful save.
        AiChatTest.waitFor(activity::isFinishing);
        // The birthday page then opens with the saved pet as its item.
        PetDetail born = (PetDetail) ((PetBirthdayItem) MeTab.next(PetBirthdayActivity.class).viewModel).item;
        assertEquals("2020-05-06", new SimpleDateFormat("yyyy-MM-dd").format(born.getBirthday())); // the page counts down to it

        // the stay-with-me card opens the date of its own kind, then its own page
        todayCard(pets.binding.listComments, 2).performClick();
        // Variant 2 is the stay-with-me card, which opens the same date screen.
        SetDateActivity together = MeTab.next(SetDateActivity.class);
        ((SwitchItemBinding) together.binding).titleView.performClick();
        // Month 1 is February, so the stored adoption date reads 2021-02-02.
        pickDate(2021, 1, 2);
        ((SwitchItemBinding) together.binding).actionButton.performClick();
        AiChatTest.waitFor(together::isFinishing);
        // After saving, the stay-with-me page opens with the pet as its item.
        PetDetail home = (PetDetail) ((PetAgeItem) MeTab.next(StayWithMeActivity.class).viewModel).item;
        assertEquals("2021-02-02", new SimpleDateFormat("yyyy-MM-dd").format(home.getAdoptionDate()));
    }

    /** A pet with a birthday and no adoption date: its stay-with-me card opens its page, counted from the birthday. */
    @Test
    public void stayWithMeCardOfAPetWithOnlyABirthdayOpensItsPage() {
        // Replaces the cached user with raw JSON for member 42, so this test does not run as
        // member 5.
        AppCache.getInstance().putString("onlineuser", "{\"memberId\":42,\"nickName\":\"Ann\"}");
        // Rex has a birthday and no adoptionDate field at all.
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":7,\"nickName\":\"Rex\",\"status\":2,"
                + "\"birthday\":1588723200000}]}}");
        FamilyFragment pets = (FamilyFragment) AiChatTest.tab(MeTab.start(api, ""), 0);
        // Variant 2 is the stay-with-me card.
        todayCard(pets.binding.listComments, 2).performClick();

        PetDetail home = (PetDetail) ((PetAgeItem) MeTab.next(StayWithMeActivity.class).viewModel).item;
        // The page's pet carries Rex's stored birthday unchanged.
        assertEquals(Long.valueOf(1588723200000L), home.getBirthday());
    }

    /** A push's link to a pet's birthday page by ?petId= opens the page, which shows the pet once it is loaded. */
    @Test
    public void birthdayLinkByPetIdFromAPushOpensThePageAndShowsThePet() {
        MeTab.openMain(api); // the server lists Rex, pet 7
        // A splash started with a router extra, as a push delivers it. The query's petId 7 selects
        // the pet.
        Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("router", "https://www.petcare.example/app/main/pet_birthday?petId=7")).setup();
        // The splash hands over to the main screen first, and the birthday page opens on top of
        // it.
        MeTab.next(MainActivity.class);
        PetBirthdayActivity page = MeTab.next(PetBirthdayActivity.class);
        // Rex's name appears only once the page has loaded pet 7.
        AiChatTest.waitFor(() -> AiChatTest.shows(page.getWindow().getDecorView(), "Rex"));
    }

    @Test
    public void aPetIsAddedThroughTheWizardFromThePetsTabAndItsTipPageOpens() throws Exception {
        // The server assigns id 42 to the new pet, and the database check at the end looks for
        // that id.
        api.answer("v2/pet/edit", "{\"code\":200,\"data\":{\"petId\":42}}");
        // The photo upload answers with the url that must come back as the pet's profileUrl.
        api.answer("v1/file/upload", "{\"code\":200,\"data\":{\"url\":\"/p/42.jpg\"}}");
        // A banner entry gives the tab's ticker a text the opener can wait for.
        api.answer("v2/event/banner", "{\"code\":200,\"data\":[{\"title\":\"Walk week\",\"router\":\"x\"}]}");
        AddPetActivity activity = openWizard(pets -> AiChatTest.waitFor(() -> AiChatTest.shows(pets.binding.frameContainer, "Walk week"))); // the tab's news ticker
        ProgressPanelBinding binding = activity.binding;
        PetFormBinding2 step1 = stepOne(activity);
        // The forward button starts disabled on the empty first step.
        assertFalse(binding.positiveButton.isEnabled());

        ((View) step1.imageView).performClick(); // the photo
        // Tapping the photo starts a picker for a result, which is answered with an 8x8 image
        // file.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        AiChatTest.pick(activity, picker.intent, AiChatTest.photo(activity.getCacheDir(), "rex.png", 8, 8));
        // Waits until the upload has been sent.
        AiChatTest.sent(api, "v1/file/upload");
        // The uploaded url becomes the pet's profile url only after the upload answer is handled.
        AiChatTest.waitFor(() -> "/p/42.jpg".equals(activity.petViewModel.pet.getProfileUrl()));

        // Padded with spaces: the sent body and the stored row must hold the trimmed name Rex.
        step1.detailViewTertiary.setText("  Rex ");
        step1.subtitleView.performClick(); // "dog"
        step1.detailViewSecondary.performClick(); // the breed popup
        EditFormBinding3 popup = (EditFormBinding3) activity.breedPopup.binding;
        // Waits for at least one breed row, then lays the list out so that row has a view holder.
        AiChatTest.waitFor(() -> popup.listView.getAdapter() != null && popup.listView.getAdapter().getItemCount() >= 1);
        popup.listView.measure(0, 0);
        popup.listView.layout(0, 0, 1000, 1000);
        tappable(popup.listView.findViewHolderForAdapterPosition(0).itemView).performClick(); // picks and submits
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Picking Beagle fills the breed field, and with the photo, name and type already set the
        // forward button becomes enabled.
        assertEquals("Beagle", step1.detailViewSecondary.getText().toString());
        assertTrue(binding.positiveButton.isEnabled());
        binding.positiveButton.performClick();

        // The second step is the OptionPickerFragment page.
        FormBinding2 step2 = (FormBinding2) stepBinding(activity, OptionPickerFragment.class);
        step2.label.performClick(); // the birthday
        // Month 4 is May, which the zero-based picker needs.
        pickDate(2020, 4, 6);
        AiChatTest.waitFor(() -> !step2.label.getText().toString().isEmpty());
        // The weight must be sent as the number 12.5, not as a string.
        step2.textInput.setText("12.5");
        step2.toggle.performClick(); // birthday reminder
        // Two more forward taps move the pager from page 1 to page 3.
        for (int i = 0; i < 2; i++) binding.positiveButton.performClick();
        assertEquals(3, binding.pager.getCurrentItem());
        // The secondary button submits the wizard.
        binding.secondaryButton.performClick();

        String body = AiChatTest.sent(api, "v2/pet/edit");
        assertTrue(body, body.contains("\"nickName\":\"Rex\"") && body.contains("\"breedType\":\"dog\"") && body.contains("\"breedId\":3")
                && body.contains("\"weight\":12.5") && body.contains("\"birthday\":") && body.contains("\"profileUrl\":\"/p/42.jpg\""));
        AiChatTest.waitFor(activity::isFinishing);
        // The new pet is stored locally under the server's id 42 with the trimmed name.
        assertEquals(1, AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM Pets WHERE petId = 42 AND nickName = 'Rex'").getCount());
        // After the wizard finishes, the tip page opens and shows the new pet's name.
        PetDocTipActivity tip = MeTab.next(PetDocTipActivity.class);
        AiChatTest.waitFor(() -> AiChatTest.shows(tip.findViewById(android.R.id.content), "Rex"));
    }

    @Test
    public void addingAPetWithoutANameIsRefused() {
        // The tab needs no check here, so seen does nothing.
        AddPetActivity activity = openWizard(pets -> { });
        // Step one is only laid out; no name is typed.
        stepOne(activity);

        // Submits at once, with the name field empty.
        activity.binding.secondaryButton.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(activity.getString(R.string.please_enter_pet_name), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request: no edit call reached the server.
        assertFalse(api.requests.stream().anyMatch(r -> r.getPath().contains("v2/pet/edit")));
    }

    @Test
    public void theAddViewOnTheLastPetCardShowsAFreeUserWithOnePetThePremiumPopup() {
        // Before the tap, the pet list needs to contain only a single pet (a free user's one),
        // which the waits below ensure.
        FamilyFragment pets = (FamilyFragment) AiChatTest.tab(MeTab.openMain(api), 0);
        ViewPager2 pager = pets.binding.pagerPhotos;
        // A ViewPager2's first child is its internal RecyclerView, which holds the pages.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View[] add = new View[1];
        AiChatTest.waitFor(() -> {
            // With one pet the pager has one page. It is measured and laid out on every poll until
            // that page's add view exists.
            if (pager.getAdapter() == null || pager.getAdapter().getItemCount() != 1) return false;
            pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1000, 600);
            RecyclerView.ViewHolder last = pages.findViewHolderForAdapterPosition(0);
            add[0] = last == null ? null : last.itemView.findViewById(R.id.avatar_view);
            return add[0] != null;
        });
        // Empties the application's queue of started activities, so the final assertNull sees only
        // what the tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the start asked for

        int[] at = new int[2];
        // The screen position of the add view is needed for a real touch.
        add[0].getLocationOnScreen(at);
        // A down then up, 2px inside the view's corner, goes through the pages list's touch
        // handling instead of performClick.
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ActionPopup);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // No screen is started; only the popup shows.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void thePetsTabOpenedAgainWithinTenSecondsShowsTheStoredPetWithoutAskingForThePetsAgain() {
        MainActivity main = MeTab.openMain(api);
        PetHomeFragment pets = ((FamilyFragment) AiChatTest.tab(main, 0)).viewModel;
        // Waits for the first load to select a pet.
        AiChatTest.waitFor(() -> pets.selectedPet != null);
        api.request("v2/pet/list");
        // Counts pet-list loads each time it is read, so the wait below sees any new request.
        LongSupplier petLoads = () -> api.requests.stream().filter(r -> r.getPath().endsWith("v2/pet/list")).count();
        // Snapshot of the reminder loads before switching tabs.
        long reminderLoads = api.requests.stream().filter(r -> r.getPath().endsWith("v2/remind/list")).count();

        // Leaves the pets tab and comes back to it.
        AiChatTest.tab(main, 1);
        AiChatTest.tab(main, 0);
        // the tab loads its pet's reminders again; a second pets fetch would go out within 200 frames
        AiChatTest.waitFor(() -> api.requests.stream().filter(r -> r.getPath().endsWith("v2/remind/list")).count() > reminderLoads);
        // frames counts polls: the wait ends after 200 polls or as soon as a second pet-list
        // request appears.
        int[] frames = {0};
        AiChatTest.waitFor(() -> ++frames[0] == 200 || petLoads.getAsLong() > 1);
        // The stored pet 7 is still selected without a fresh list.
        assertEquals(7L, (long) pets.selectedPet.getPetId());
        // Exactly one pet-list request was ever made.
        assertEquals(1, petLoads.getAsLong());
    }

    @Test
    public void profileShowsTheSectionsAndTheDietNotesTypedThereAreSaved() {
        answerSections();
        // The diet save succeeds with an empty data object.
        api.answer("v2/pet/diet/edit", "{\"code\":200,\"data\":{}}");
        PetInfoV2Activity profile = openProfile();
        ListScreenBinding2 binding = (ListScreenBinding2) profile.binding;
        // The notes of both the diet and behaviour sections appear as profile rows.
        assertTrue(rowTexts(binding.recyclerView).contains("Chicken"));
        assertTrue(rowTexts(binding.recyclerView).contains("Knows sit"));

        clickRowWithText(binding.recyclerView, profile.getString(R.string.pet_diet));
        PetDietActivity diet = MeTab.next(PetDietActivity.class);
        FormListBinding form = (FormListBinding) diet.binding;
        // Save stays disabled until something in the form changes.
        assertFalse(form.saveButton.isEnabled());
        typeNotes(form.formWidget, "Dry food twice a day");
        AiChatTest.waitFor(() -> rowTexts(form.formWidget).contains(diet.getString(R.string.add_food))); // the add rows' labels
        AiChatTest.waitFor(form.saveButton::isEnabled);
        form.saveButton.performClick();

        // The typed notes are sent for Rex, petId 1.
        String body = AiChatTest.sent(api, "v2/pet/diet/edit");
        assertTrue(body, body.contains("Dry food twice a day") && body.contains("\"petId\":1"));
        AiChatTest.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        // The saved notes are also stored locally in the Diets row for pet 1.
        assertEquals(1, AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM Diets WHERE petId = 1 AND additional = 'Dry food twice a day'").getCount());
    }

    @Test
    public void profilePdfIsMadeForAFreeUserAndItsPreviewShows() {
        answerSections();
        PetInfoV2Activity profile = openProfile();
        // the pet's breed name, which the report prints, joins the breed dictionary that the pets tab downloaded
        assertEquals("Beagle", ((PetDetailViewModel) profile.viewModel).pet.breedName);
        // Empties the queue of started activities, so the intent taken below is the one the print
        // item started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the start asked for

        // The print item builds the report and starts its viewer.
        shadowOf(profile).clickMenuItem(R.id.action_print);
        // peek waits without removing the intent, so the get below still finds it.
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PetDocViewerActivity.class.getName(), next.getComponent().getClassName());
        // The file extra names a report that has already been written and is not empty.
        assertTrue(new java.io.File(next.getStringExtra("file")).length() > 0);
        // Builds the viewer from the very intent the app started.
        PetDocViewerActivity preview = Robolectric.buildActivity(PetDocViewerActivity.class, next).setup().get();
        // The preview counts as shown once the icon view holds a drawable.
        AiChatTest.waitFor(() -> ((ButtonPanelBinding) preview.binding).iconView.getDrawable() != null);
    }

    @Test
    public void healthNotesTypedOnTheHealthPageAreSent() {
        answerSections();
        // The health save succeeds with an empty data object.
        api.answer("v2/pet/health/edit", "{\"code\":200,\"data\":{}}");
        PetInfoV2Activity profile = openProfile();

        // The health row is found by its label text rather than by position.
        clickRowWithText(((ListScreenBinding2) profile.binding).recyclerView, profile.getString(R.string.pet_health));
        PetHealthActivity health = MeTab.next(PetHealthActivity.class);
        FormListBinding form = (FormListBinding) health.binding;
        // Writes into the first text field of the health form.
        typeNotes(form.formWidget, "Sneezes in spring");
        AiChatTest.waitFor(form.saveButton::isEnabled);
        form.saveButton.performClick();

        // Only the typed notes are checked in the body.
        String body = AiChatTest.sent(api, "v2/pet/health/edit");
        assertTrue(body, body.contains("Sneezes in spring"));
    }

    @Test
    public void profileEditSavesThePetAndARefusalKeepsTheScreen() {
        // The edit is refused with code 500 and a message.
        api.answer("v2/pet/edit", "{\"code\":500,\"msg\":\"Pet not saved\"}");
        answerSections();
        PetInfoV2Activity profile = openProfile();
        // The basic-info row opens the edit screen for Rex.
        clickRowWithText(((ListScreenBinding2) profile.binding).recyclerView, profile.getString(R.string.pet_basic_info));
        PetInfoActivity activity = MeTab.next(PetInfoActivity.class);
        PetFormBinding3 binding = (PetFormBinding3) activity.binding;

        binding.address2Input.setText("Rexy");
        // This click sends the edit.
        binding.mboundView19.performClick();

        String body = AiChatTest.sent(api, "v2/pet/edit");
        // The body carries Rex's id and the new name.
        assertTrue(body, body.contains("\"petId\":1") && body.contains("\"nickName\":\"Rexy\""));
        AiChatTest.waitFor(() -> "Pet not saved".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the edit screen stays open.
        assertFalse(activity.isFinishing());
    }

    /** The add-pet wizard as the pets tab's add button opens it; seen looks at the tab first. */
    private AddPetActivity openWizard(java.util.function.Consumer<FamilyFragment> seen) {
        // Tab 0 of the main screen is the pets tab.
        FamilyFragment pets = (FamilyFragment) AiChatTest.tab(MeTab.openMain(api), 0);
        // seen runs before the add button is tapped, while the tab is still on screen.
        seen.accept(pets);
        // The avatar image is what opens the wizard.
        pets.binding.imageAvatar.performClick();
        return MeTab.next(AddPetActivity.class);
    }

    /** The pets list as the me tab's pets entry opens it, its two rows laid out. */
    private AllPetsActivity openPetList() {
        // The list reads the stored pets only once, so the wait below has to come first.
        HomeFragment me = signIn();
        // the list reads the stored pets once: it opens after the start has stored the server's
        AiChatTest.waitFor(() -> api.requests.stream().anyMatch(r -> r.getPath().endsWith("v2/pet/list"))
                && AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("SELECT * FROM Pets").getCount() == 2);
        ((CouponDetailsBinding) me.binding).shareText.performClick();
        // The pets entry of the me tab opens this list.
        AllPetsActivity activity = MeTab.next(AllPetsActivity.class);
        RecyclerView list = ((RecyclerBinding) activity.binding).recyclerView;
        // Waits until both stored pets are in the adapter.
        AiChatTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring with spec 0 (UNSPECIFIED) and laying out at 1000x2000 gives both rows view
        // holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return activity;
    }

    /** The pets tab's card of the selected pet in layout variant (1 birthday, 2 stay with me). */
    private static View todayCard(RecyclerView list, int variant) {
        // A one-element array lets the lambda hand the found card back out.
        View[] card = new View[1];
        AiChatTest.waitFor(() -> {
            // Lays the list out first so its children exist.
            rowTexts(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                Object binding = ((ItemViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding;
                // The card is chosen by the binding's layoutVariant, not by its position.
                if (binding instanceof ListItemBinding8 && ((ListItemBinding8) binding).layoutVariant == variant) {
                    card[0] = ((ListItemBinding8) binding).rootLayout;
                    // A card that is found but has no click listener yet ends this poll with
                    // false, so the wait goes on until the listener is attached.
                    return card[0].hasOnClickListeners();
                }
            }
            // No matching card is bound yet, so the wait keeps polling.
            return false;
        });
        // The wait only returns after card[0] has been set and has a click listener.
        return card[0];
    }

    private PetFormBinding2 stepOne(AddPetActivity activity) {
        ViewPager2 pager = activity.binding.pager;
        // Measuring and laying out the pager makes it create its first page fragment.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        // Waits until the first-step fragment exists and has a view, so its binding is filled.
        AiChatTest.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PetBasicFragment && f.getView() != null));
        PetBasicFragment step = (PetBasicFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PetBasicFragment).findFirst().get();
        return (PetFormBinding2) step.binding;
    }

    private static void pickDate(int year, int month, int day) {
        // Waits until the latest dialog is a date picker that is showing.
        AiChatTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePicker expects.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picked date reach the screen.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Answers each profile section for pet 1 with one note. The tests look for Chicken and Knows
     * sit among them.
     */
    private void answerSections() {
        api.answer("v2/pet/health/info", "{\"code\":200,\"data\":{\"petId\":1,\"additional\":\"Healthy\"}}");
        api.answer("v2/pet/diet/info", "{\"code\":200,\"data\":{\"petId\":1,\"additional\":\"Chicken\"}}");
        api.answer("v2/pet/behavior/info", "{\"code\":200,\"data\":{\"petId\":1,\"additional\":\"Knows sit\"}}");
        api.answer("v2/pet/grooming/info", "{\"code\":200,\"data\":{\"petId\":1,\"additional\":\"Brush weekly\"}}");
    }

    /** The main screen's me tab for a returning user whose server lists Rex (a beagle) and Tom. */
    private HomeFragment signIn() {
        // Two pets in sort order: Rex (petId 1, breed 3) and Tom (petId 2, no breed).
        api.answer("v2/pet/list", "{\"code\":200,\"data\":{\"list\":[{\"petId\":1,\"nickName\":\"Rex\",\"status\":2,\"sort\":0,\"breedId\":3},"
                + "{\"petId\":2,\"nickName\":\"Tom\",\"status\":2,\"sort\":1}]}}");
        return MeTab.open(api, 5, 0);
    }

    /** Rex's profile from his card on the pets tab. */
    private PetInfoV2Activity openProfile() {
        // The me tab's fragment lives in the main screen, which holds the pets tab too.
        MainActivity main = (MainActivity) signIn().requireActivity();
        ShadowChoreographer.setPaused(true); // the pets tab's banner ticker and entrance animation loop for good
        // Tab 0 is the pets tab.
        FamilyFragment pets = (FamilyFragment) AiChatTest.tab(main, 0);
        ViewPager2 pager = pets.binding.pagerPhotos;
        PetDetailBinding[] card = new PetDetailBinding[1];
        AiChatTest.waitFor(() -> {
            // Waits for at least one pet page, then lays the pager out each poll so page 0 gets a
            // holder.
            if (pager.getAdapter() == null || pager.getAdapter().getItemCount() < 1) return false;
            pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1000, 600);
            RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
            card[0] = holder == null ? null : (PetDetailBinding) ((ItemViewHolder) holder).binding;
            // Ready only once the card's binding has its locationClickHandler, not merely when the
            // holder exists.
            return card[0] != null && card[0].locationClickHandler != null;
        });
        // Tapping Rex's card opens his profile.
        card[0].frameView.performClick(); // Rex's card
        PetInfoV2Activity profile = MeTab.next(PetInfoV2Activity.class);
        // Waits for the profile's view model to finish initialising.
        AiChatTest.waitFor(() -> ((PetDetailViewModel) profile.viewModel).initialized);
        RecyclerView list = ((ListScreenBinding2) profile.binding).recyclerView;
        // the records come in after the pet's own rows: the list is rebuilt once they are stored
        AiChatTest.waitFor(() -> list.getAdapter() != null && rowTexts(list).contains("Chicken"));
        // Returned only once the diet note Chicken is among the rows.
        return profile;
    }

    private static List<String> rowTexts(RecyclerView list) {
        // A 20000px tall layout lays out every row of these short lists at once, so the texts of
        // rows past the first screen are read too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<String> texts = new ArrayList<>();
        collectTexts(list, texts);
        return texts;
    }

    /**
     * Depth-first, in child order. A TextView's text is taken, and since EditText is a TextView,
     * typed text is included too.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Clicks inside the first row whose texts include text exactly.
     */
    private static void clickRowWithText(RecyclerView list, String text) {
        rowTexts(list);
        // Each row is tested on its own texts, so a match always clicks inside that same row.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(list.getChildAt(i), texts);
            View tappable = tappable(list.getChildAt(i));
            if (texts.contains(text) && tappable != null) {
                tappable.performClick();
                return;
            }
        }
        // No laid-out row both shows the text and has a visible clickable view.
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first and self before children: the outermost visible view with click listeners wins.
     */
    private static View tappable(View view) {
        if (view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fills the first text field found, in row order, after the list has at least one row laid
     * out.
     */
    private static void typeNotes(RecyclerView list, String text) {
        AiChatTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        rowTexts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            EditText edit = findEdit(row);
            if (edit != null) {
                edit.setText(text);
                return;
            }
        }
        // No row of the list holds an EditText.
        throw new AssertionError("no notes field");
    }

    /**
     * Depth-first: returns the first EditText met in child order, or null.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Waits until a fragment of the given class has a view, then takes the binding of the first
     * one as a DataBindingFragment.
     */
    private Object stepBinding(AddPetActivity activity, Class<?> step) {
        AiChatTest.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> step.isInstance(f) && f.getView() != null));
        return ((app.paging.ui.DataBindingFragment<?, ?>) activity.getSupportFragmentManager().getFragments().stream().filter(step::isInstance).findFirst().get()).binding;
    }

    private BreedViewModel dragSecondPetToTop() {
        AllPetsActivity activity = openPetList();
        // The list's view model, which callers check for refreshing.
        BreedViewModel model = (BreedViewModel) activity.viewModel;
        RecyclerView list = ((RecyclerBinding) activity.binding).recyclerView;

        // The edit item switches the list into its editing state before the move.
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Calls the drag callback's onMove directly, moving position 0 (Rex) onto position 1, so
        // Tom ends up first.
        new SwipeCallback(model).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        // Tapping the edit item again leaves editing; the sort request the callers check comes
        // after this tap.
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        return model;
    }
}
