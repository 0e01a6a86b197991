/*
 * Walks a returning user through the events screens. The discover tab's entry opens
 * EventsListActivity, whose rows come from v3/event/activity/list, and a tapped row opens
 * EventDetailsActivity. Joining from there runs through the photo picker, the editor, the share
 * screen and ImageUpdateActivity, and ends in a v1/community/alloc request. Network replies and
 * rebinding arrive off the test's own steps, so each step waits with ApiServer.idleUntil or
 * AiChatTest.waitFor. The second test checks how rows show ongoing and ended events.
 */
package com.garlador.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.ui.discover.DiscoverFragment;

import app.ui.binding.DeviceListBinding;

import org.robolectric.shadows.ShadowActivity;
import app.emoji.picker.PhotoEditorViewModel;
import com.garlador.client.libmeitu.ui.MeituMainActivity;
import com.garlador.client.ui.meitu.MeituShareActivity;
import app.ui.binding.ContentListBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.camera2.ImageUpdateViewModel;
import app.gift.TaskDispatcher;
import app.ui.binding.PetCardBinding4;
import app.ui.binding.PetPagerBinding;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.RecyclerToolbarBinding;

/** Events / campaigns. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Before each test the rule points AppConfig.apiUrl at the run's shared MockWebServer and
     * empties its answers and recorded requests, so each answer must be set before the request it
     * serves goes out.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        // Clears the TaskDispatcher singleton so no dispatcher from an earlier test carries over.
        TaskDispatcher.instance = null;
    }

    /** From the start: the discover tab's events entry opens the list, once it lays out rows rows. */
    private RecyclerView eventsList(int rows) {
        // openMain signs in member 42 with the single pet 7; tab 2 is the discover tab, and its
        // phoneView opens the events list.
        DiscoverFragment discover = (DiscoverFragment) AiChatTest.tab(MeTab.openMain(api), 2);
        ((DeviceListBinding) discover.binding).phoneView.performClick();
        EventsListActivity activity = MeTab.next(EventsListActivity.class);
        // The list request's body must carry a page size field.
        String body = AiChatTest.sent(api, "v3/event/activity/list");
        assertTrue(body, body.contains("\"size\""));
        RecyclerView list = ((RecyclerToolbarBinding) activity.binding).recyclerView;
        // Robolectric lays nothing out on its own, so each turn measures and lays out the list at
        // 1080x1920 until the adapter, filled once the answer arrives, has exactly rows children;
        // a count that never matches fails after idleUntil's turn limit.
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == rows;
        });
        return list;
    }

    @Test
    public void tappingAnEventOpensItsDetails() throws Exception {
        // This is answered before the list opens, because the list request goes out as soon as the
        // screen starts.
        api.answer("v3/event/activity/list",
                "{\"code\":200,\"data\":{\"list\":[{\"activityId\":3,\"title\":\"Summer photo contest\"}]}}");
        RecyclerView list = eventsList(1);
        // The detail answer, with two banners, is set before the tap that sends its request.
        api.answer("v3/event/activity/get", "{\"code\":200,\"data\":{\"activityId\":3,\"title\":\"Summer photo contest\","
                + "\"banners\":[{\"id\":1,\"image\":\"b1.jpg\",\"title\":\"Sunny pets\"},{\"id\":2,\"image\":\"b2.jpg\",\"title\":\"Beach day\"}]}}");
        list.getChildAt(0).performClick();
        EventDetailsActivity details = MeTab.next(EventDetailsActivity.class);
        String detail = AiChatTest.sent(api, "v3/event/activity/get");
        // The detail request names the tapped row's activityId 3.
        assertTrue(detail, detail.contains("\"activityId\":3"));
        // the banners arrive as banners and fill the pager, the first again at the end for looping
        AiChatTest.waitFor(() -> details.bannerPager.getAdapter() != null && details.bannerPager.getAdapter().getItemCount() == 3);

        // the menu button shows the event's menu
        ((PetPagerBinding) details.binding).actionView.performClick();
        assertTrue(details.menuPopup.isShowing());
        details.menuPopup.dismiss();

        // joining: the floating button picks a photo, the editor's share step hands it on to the
        // join screen, which allocates one entry for it once a pet is chosen
        AiChatTest.tap(details.previewImage);
        // The floating button starts the picker for a result with request code 17, and
        // AiChatTest.pick returns a 40x30 cat.png from the activity's files as that result.
        ShadowActivity.IntentForResult picker = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(17, picker.requestCode);
        AiChatTest.pick(details, picker.intent, AiChatTest.photo(details.getFilesDir(), "cat.png", 40, 30));
        MeituMainActivity editor = MeTab.next(MeituMainActivity.class);
        // Save-and-share is pressed only after the editor's view model holds the loaded bitmap.
        AiChatTest.waitFor(() -> ((PhotoEditorViewModel) editor.viewModel).getCachedBitmap() != null);
        editor.findViewById(R.id.btn_save_share).performClick();
        MeituShareActivity share = MeTab.next(MeituShareActivity.class);
        share.findViewById(R.id.id_7f0a00b6).performClick();
        ImageUpdateActivity join = MeTab.next(ImageUpdateActivity.class);
        // with no pet chosen yet, joining asks for one and sends nothing
        ((PetCardBinding4) join.binding).actionButton.performClick();
        // The toast, the still-false uploading flag and the absence of any community/alloc request
        // show that the click stopped before any upload.
        assertEquals(join.getString(R.string.please_select_pet), ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) ((ImageUpdateViewModel) join.viewModel).uploading.getValue());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("community/alloc")));
        ((PetCardBinding4) join.binding).titleText.performClick();
        // Tapping titleText opens the pet chooser popup, and its list is laid out the same way
        // until it shows openMain's one pet, Rex.
        AiChatTest.waitFor(() -> join.popup != null && join.popup.isShowing());
        ContentListBinding chooser = (ContentListBinding) join.popup.binding;
        AiChatTest.waitFor(() -> {
            chooser.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            chooser.listView.layout(0, 0, 1080, 1920);
            return chooser.listView.getChildCount() == 1;
        });
        // one pick confirms it (single choice)
        chooser.listView.getChildAt(0).performClick();
        assertEquals(7L, (long) ((ImageUpdateViewModel) join.viewModel).pet.getPetId());
        api.answer("v1/community/alloc", "{\"code\":200,\"data\":{\"communityIds\":[31]}}");
        ((PetCardBinding4) join.binding).actionButton.performClick();
        // One chosen photo asks for quantity 1; api.request keeps the main looper running until
        // the app has sent it.
        assertEquals("{\"quantity\":1}", api.request("v1/community/alloc").getBody().readUtf8());
        AiChatTest.waitFor(() -> Boolean.TRUE.equals(((ImageUpdateViewModel) join.viewModel).uploadSuccess.getValue()));
        // After a successful upload the app goes on to PetHomeActivity, and started fails if it
        // never does.
        MeTab.started(PetHomeActivity.class);
    }

    @Test
    public void rowsShowJoinedCountWhileOngoingAndEndedAfterwards() {
        // Status 1 with 12 joined and status 3 with 40 joined should give one ongoing row and one
        // ended row.
        api.answer("v3/event/activity/list", "{\"code\":200,\"data\":{\"list\":["
                + "{\"activityId\":3,\"title\":\"Summer photo contest\",\"status\":1,\"joinCount\":12},"
                + "{\"activityId\":2,\"title\":\"Spring walk\",\"status\":3,\"joinCount\":40}]}}");
        RecyclerView list = eventsList(2);
        Context activity = list.getContext();
        ListItemBinding8 ongoing = DataBindingUtil.getBinding(list.getChildAt(0));
        ListItemBinding8 ended = DataBindingUtil.getBinding(list.getChildAt(1));
        // As bound, statusView holds the event's title and titleView holds the status description.
        assertEquals("Summer photo contest", ongoing.statusView.getText().toString());
        assertEquals(activity.getString(R.string.activity_status_ongoing), ((TextView) ongoing.actionView).getText().toString());
        // The ongoing description is activity_status_ongoing_desc with joinCount 12 filled in.
        assertEquals(String.format(activity.getString(R.string.activity_status_ongoing_desc), 12), ongoing.titleView.getText().toString());
        // The ongoing action label stays fully opaque, while the ended one is drawn at half alpha.
        assertEquals(1f, ((TextView) ongoing.actionView).getAlpha(), 0f);
        assertEquals(activity.getString(R.string.activity_status_ended), ((TextView) ended.actionView).getText().toString());
        // The ended description is the string used as is, without the joinCount.
        assertEquals(activity.getString(R.string.activity_status_ended_desc), ended.titleView.getText().toString());
        assertEquals(0.5f, ((TextView) ended.actionView).getAlpha(), 0f);
    }
}
