/*
 * Drives the lost-pet screens under Robolectric against a scripted ApiServer. The tests cover
 * reporting a lost pet from Discover with an uploaded photo, listing the member's own reports,
 * making a flyer, the pet chooser, nearby lost pets opened from the pets tab banner, and email
 * checking. fillReport is the shared setup: it answers the upload, opens the form from Discover's
 * card, picks a photo through pickPhoto and waits until the uploaded url reaches the view model.
 * Only then does it type the remaining fields. Each test answers the paths it needs before it
 * opens the screens that call them.
 */
package com.garlador.client.ui.lose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ContentListBinding;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;

import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.post.CommunityTest;
import app.ui.binding.HomeFragmentBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.DeviceListBinding;
import app.ralbevia.RalbeViaEditViewModel;
import com.garlador.client.db.entity.RalbeViaEntity;
import app.ui.binding.BaseCheckInBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.api.RalbeViaApi;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.RalbeViaFormBinding;
import app.ui.binding.RalbeViaReportBinding;
import databinding.ActivityLostRecordsBindingImpl;

/** Lost-pet reports. */
@RunWith(RobolectricTestRunner.class)
public class LostPetTest {
    /**
     * Answers each path with the JSON set in advance and records every request, which
     * AiChatTest.sent reads back.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        // Clears the shared RalbeViaApi so this test builds its own instead of carrying one over
        // from an earlier test.
        RalbeViaApi.instance = null;
    }

    @Test
    public void lostPetIsReportedFromDiscoverWithItsPhoto() throws Exception {
        api.answer("v3/post/lost/add", "{\"code\":200,\"data\":{\"postId\":77}}");
        // Holds the member's one report (post 77, pet Rex). Its description is later expected in
        // the report view and on the flyer.
        api.answer("v3/post/lost/my/list", "{\"code\":200,\"data\":{\"list\":[{\"postId\":77,\"petId\":7,"
                + "\"petName\":\"Rex\",\"memberId\":42,\"lostDate\":1765000000000,\"lostLocation\":\"Elm Park\","
                + "\"description\":\"Ginger cat with a blue collar\"}]}}");
        // Tab 2 of the main screen is the Discover fragment.
        DiscoverFragment discover = (DiscoverFragment) AiChatTest.tab(MeTab.openMain(api), 2);
        // An empty email still leaves continue enabled, while a malformed one (see
        // malformedEmailKeepsContinueDisabled) keeps it disabled.
        LoseEditActivity edit = fillReport(discover, "");
        RalbeViaFormBinding form = (RalbeViaFormBinding) edit.binding;
        assertTrue(form.actionButton.isEnabled());
        form.actionButton.performClick();
        // Continue leads to a confirmation screen, and its own action button is what posts the
        // report.
        ReportLostActivity commit = MeTab.next(ReportLostActivity.class);
        ((RalbeViaReportBinding) commit.binding).actionButton.performClick();
        String body = AiChatTest.sent(api, "v3/post/lost/add");
        // The body carries the chosen pet's id, the url returned by the upload answer, and the
        // text typed into sexText sent as lostLocation.
        assertTrue(body, body.contains("\"petId\":7") && body.contains("\"url\":\"lost/4.jpg\"")
                && body.contains("\"lostLocation\":\"Elm Park\""));
        // After a successful post the confirmation screen closes itself.
        AiChatTest.waitFor(commit::isFinishing);

        // the form's help menu lists the user's reports; a row opens its report
        shadowOf(edit).clickMenuItem(R.id.menuNeedHelp);
        LostRecordsActivity records = MeTab.next(LostRecordsActivity.class);
        // The records screen opened from the help menu fetches the member's own list.
        AiChatTest.sent(api, "v3/post/lost/my/list");
        RecyclerView list = ((ActivityLostRecordsBindingImpl) records.binding).recyclerView;
        AiChatTest.waitFor(() -> AiChatTest.shows(list, "Rex"));
        // No nearby list is requested on this path, only the member's own reports.
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().endsWith("near/list")));
        // The first row is report 77, and clicking it opens that report.
        list.getChildAt(0).performClick();
        ReportLostActivity view = MeTab.next(ReportLostActivity.class);
        assertEquals("Ginger cat with a blue collar", ((RalbeViaReportBinding) view.binding).detailView.getText().toString());
        // the owner's own report, with its title and more menu
        assertEquals("Lost pet report", view.getSupportActionBar().getTitle().toString());
        shadowOf(view).clickMenuItem(R.id.action_more);
        // The more item opens the owner's popup menu on the report.
        assertTrue(view.menuPopup.isShowing());

        // the Discover flyer card: the same form, filled from the report's draft; the photo stays on the device
        ((DeviceListBinding) discover.binding).addressView.performClick();
        // The flyer card opens the same form class, pre-filled with Rex.
        LoseEditActivity flyerForm = MeTab.next(LoseEditActivity.class);
        RalbeViaFormBinding flyerFields = (RalbeViaFormBinding) flyerForm.binding;
        AiChatTest.waitFor(() -> "Rex".equals(flyerFields.noticeText.getText().toString()));
        pickPhoto(flyerForm);
        // This phone text is checked on the flyer below. executePendingBindings applies it before
        // the enable check.
        flyerFields.colorText.setText("0123 456 789");
        flyerFields.executePendingBindings();
        assertTrue(flyerFields.actionButton.isEnabled());
        flyerFields.actionButton.performClick();
        PetFlyerActivity flyer = MeTab.next(PetFlyerActivity.class);
        // The flyer must be laid out with a real height before its text can be found.
        AiChatTest.waitFor(() -> ((BaseCheckInBinding) flyer.binding).mFlyerView.getHeight() > 0);
        assertTrue(AiChatTest.shows(((BaseCheckInBinding) flyer.binding).mFlyerView, "Ginger cat with a blue collar"));
        // Both the report's description and the typed phone number reach the flyer.
        assertTrue(AiChatTest.shows(((BaseCheckInBinding) flyer.binding).mFlyerView, "0123 456 789"));
    }

    /** The pet chooser opened on the form's pet (Rex) has it picked, so its OK keeps it and closes. */
    @Test
    public void petChooserOpenedOnTheFormsPetKeepsItPicked() {
        DiscoverFragment discover = (DiscoverFragment) AiChatTest.tab(MeTab.openMain(api), 2);
        ((DeviceListBinding) discover.binding).tagView.performClick();
        LoseEditActivity edit = MeTab.next(LoseEditActivity.class);
        RalbeViaFormBinding form = (RalbeViaFormBinding) edit.binding;
        AiChatTest.waitFor(() -> "Rex".equals(form.noticeText.getText().toString()));
        form.noticeText.performClick();
        // Tapping the pet field opens the chooser popup held by the activity, and its content
        // lives in its own binding.
        ContentListBinding chooser = (ContentListBinding) edit.petPickerPopup.binding;
        // The chooser lists one pet, so pressing OK confirms the already-picked Rex.
        AiChatTest.waitFor(() -> chooser.listView.getAdapter() != null && chooser.listView.getAdapter().getItemCount() == 1);
        chooser.actionButton.performClick();
        assertFalse(edit.petPickerPopup.isShowing());
    }

    /** Taps the form's photo and picks a made-up picture in the picker the tap opened. */
    private static void pickPhoto(LoseEditActivity edit) throws Exception {
        ((RalbeViaFormBinding) edit.binding).uploadText.performClick();
        // The photo tap starts an external image selector, and the next started activity is
        // checked to be exactly that selector.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.donkingliang.imageselector.ImageSelectorActivity", picker.getComponent().getClassName());
        // Returns a made-up picture as the selector's result, as though the user had chosen it.
        AiChatTest.pick(edit, picker, AiChatTest.photo(edit.getCacheDir(), "rex.png", 8, 8));
    }

    @Test
    public void nearbyLostPetsAreListedAndOpenedFromThePetsTabBanner() {
        // The event banner answer is empty, so the pager's pages come from the lost-pet data.
        api.answer("v2/event/banner", "{\"code\":200,\"data\":[]}");
        // Answers the knowledge banner request too, with code 200 and no data.
        api.answer("v3/knowledge/banner", "{\"code\":200}");
        // Holds two nearby reports: Biscuit has a photo url and a description, Coco has neither.
        api.answer("v3/post/lost/near/list", "{\"code\":200,\"data\":{\"list\":[{\"postId\":9,\"petId\":4,\"petName\":\"Biscuit\","
                + "\"url\":\"lost/9.jpg\",\"lostDate\":1765000000000,\"lostLocation\":\"Elm Park\",\"description\":\"Small beagle\"},"
                + "{\"postId\":10,\"petId\":5,\"petName\":\"Coco\",\"lostDate\":1765000000000,\"lostLocation\":\"Mill Lane\"}]}}");
        ViewPager2 banners = ((HomeFragmentBinding) CommunityTest.petsTab(api).binding).pagerBanner;
        AiChatTest.waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0 && AiChatTest.shows(banners, ""));
        // A ViewPager2's only child is its internal RecyclerView, whose first child is the first
        // banner page.
        View banner = ((RecyclerView) banners.getChildAt(0)).getChildAt(0);
        // Applies the banner's pending bindings before it is clicked.
        DataBindingUtil.getBinding(banner).executePendingBindings();
        banner.performClick();
        LostRecordsActivity records = MeTab.next(LostRecordsActivity.class);
        String body = AiChatTest.sent(api, "v3/post/lost/near/list");
        // Opened from the banner, the records screen asks for the nearby list with a size field.
        assertTrue(body, body.contains("\"size\""));
        RecyclerView list = ((ActivityLostRecordsBindingImpl) records.binding).recyclerView;
        // Coco is the second report, so seeing it means both rows are bound.
        AiChatTest.waitFor(() -> AiChatTest.shows(list, "Coco"));
        ListItemBinding8 row = DataBindingUtil.getBinding(list.getChildAt(0));
        // In this row layout statusView shows the pet name and titleView shows the lost location.
        assertEquals("Biscuit", row.statusView.getText().toString());
        assertEquals("Elm Park", row.titleView.getText().toString());
        list.getChildAt(0).performClick();
        ReportLostActivity view = MeTab.next(ReportLostActivity.class);
        assertEquals("Small beagle", ((RalbeViaReportBinding) view.binding).detailView.getText().toString());
    }

    /** Opens the report form from Discover's lost-pet card, picks its photo (uploaded) and fills it in. */
    private LoseEditActivity fillReport(DiscoverFragment discover, String email) throws Exception {
        // The upload answer's url, lost/4.jpg, is what the form stores and later posts as the
        // report's photo.
        api.answer("v1/file/upload", "{\"code\":200,\"data\":{\"url\":\"lost/4.jpg\"}}");
        ((DeviceListBinding) discover.binding).tagView.performClick();
        LoseEditActivity edit = MeTab.next(LoseEditActivity.class);
        RalbeViaFormBinding form = (RalbeViaFormBinding) edit.binding;
        AiChatTest.waitFor(() -> "Rex".equals(form.noticeText.getText().toString()));
        pickPhoto(edit);
        AiChatTest.sent(api, "v1/file/upload");
        // Waits until the uploaded url is in the view model's item, so the report posted later
        // carries it.
        AiChatTest.waitFor(() -> "lost/4.jpg".equals(((RalbeViaEntity) ((RalbeViaEditViewModel) edit.viewModel).item).getUrl()));
        // breedText holds the description, and the following fields take the location, phone,
        // email and a further value of 50.
        form.breedText.setText("Ginger cat with a blue collar");
        form.sexText.setText("Elm Park");
        form.colorText.setText("0123 456 789");
        form.nameText.setText(email);
        form.typeText.setText("50");
        // Pushes the typed values through the bindings so the continue button's enabled state is
        // current when the caller reads it.
        form.executePendingBindings();
        return edit;
    }

    @Test
    public void malformedEmailKeepsContinueDisabled() throws Exception {
        // An email without an @ sign, with every other field filled as in the passing report, must
        // leave continue disabled.
        LoseEditActivity edit = fillReport((DiscoverFragment) AiChatTest.tab(MeTab.openMain(api), 2), "owner-at-example");
        assertFalse(((RalbeViaFormBinding) edit.binding).actionButton.isEnabled());
    }
}
