package com.garlador.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.discover.DiscoverFragment;

import androidx.navigation.fragment.NavHostFragment;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import app.ui.binding.DeviceListBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.camera2.ImageUpdateViewModel;
import app.gift.TaskDispatcher;
import app.ui.binding.PetCardBinding4;
import app.ui.binding.PetPagerBinding;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.moments.PetHomeActivity;
import app.ui.binding.ListItemBinding8;
import app.ui.binding.RecyclerToolbarBinding;

/** J19: events / campaigns. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    @Rule
    public final ApiServer api = new ApiServer();

    @Before
    public void newServerEachTest() {
        TaskDispatcher.instance = null;
    }

    @Test
    public void tappingAnEventOpensItsDetails() {
        api.answer("v3/event/activity/list",
                "{\"code\":200,\"data\":{\"list\":[{\"activityId\":3,\"title\":\"Summer photo contest\"}]}}");
        // from the start: the discover tab's events entry opens the list
        MainActivity main = AiChatTest.openMain(api);
        main.selectBottomTab(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host);
        DiscoverFragment discover = (DiscoverFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((DeviceListBinding) discover.binding).phoneView.performClick();
        EventsListActivity activity = AiChatTest.next(EventsListActivity.class);
        String body = AiChatTest.sent(api, "v3/event/activity/list");
        assertTrue(body, body.contains("\"size\""));
        RecyclerView list = ((RecyclerToolbarBinding) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), next.getComponent().getClassName());

        api.answer("v3/event/activity/get", "{\"code\":200,\"data\":{\"activityId\":3,\"title\":\"Summer photo contest\","
                + "\"banners\":[{\"id\":1,\"image\":\"b1.jpg\",\"title\":\"Sunny pets\"},{\"id\":2,\"image\":\"b2.jpg\",\"title\":\"Beach day\"}]}}");
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, next).setup().get();
        String detail = AiChatTest.sent(api, "v3/event/activity/get");
        assertTrue(detail, detail.contains("\"activityId\":3"));
        // the banners arrive as banners and fill the pager, the first again at the end for looping
        AiChatTest.waitFor(() -> details.bannerPager.getAdapter() != null && details.bannerPager.getAdapter().getItemCount() == 3);

        // the menu button shows the event's menu
        ((PetPagerBinding) details.binding).actionView.performClick();
        assertTrue(details.menuPopup.isShowing());
    }

    @Test
    public void rowsShowJoinedCountWhileOngoingAndEndedAfterwards() {
        api.answer("v3/event/activity/list", "{\"code\":200,\"data\":{\"list\":["
                + "{\"activityId\":3,\"title\":\"Summer photo contest\",\"status\":1,\"joinCount\":12},"
                + "{\"activityId\":2,\"title\":\"Spring walk\",\"status\":3,\"joinCount\":40}]}}");
        EventsListActivity activity = Robolectric.buildActivity(EventsListActivity.class).setup().get();
        RecyclerView list = ((RecyclerToolbarBinding) activity.binding).recyclerView;
        ApiServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        ListItemBinding8 ongoing = DataBindingUtil.getBinding(list.getChildAt(0));
        ListItemBinding8 ended = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("Summer photo contest", ongoing.statusView.getText().toString());
        assertEquals(activity.getString(R.string.activity_status_ongoing), ((TextView) ongoing.actionView).getText().toString());
        assertEquals(String.format(activity.getString(R.string.activity_status_ongoing_desc), 12), ongoing.titleView.getText().toString());
        assertEquals(1f, ((TextView) ongoing.actionView).getAlpha(), 0f);
        assertEquals(activity.getString(R.string.activity_status_ended), ((TextView) ended.actionView).getText().toString());
        assertEquals(activity.getString(R.string.activity_status_ended_desc), ended.titleView.getText().toString());
        assertEquals(0.5f, ((TextView) ended.actionView).getAlpha(), 0f);
    }

    /** Opens the join screen with two picked photos, for pet 4 when withPet. */
    private ImageUpdateActivity joinScreen(boolean withPet) {
        ArrayList<Uri> images = new ArrayList<>();
        images.add(Uri.parse("file:///sdcard/DCIM/a.jpg"));
        images.add(Uri.parse("file:///sdcard/DCIM/b.jpg"));
        Intent intent = new Intent().putParcelableArrayListExtra("images", images);
        if (withPet) {
            intent.putExtra("pet", "{\"petId\":4,\"petName\":\"Biscuit\"}");
        }
        return Robolectric.buildActivity(ImageUpdateActivity.class, intent).setup().get();
    }

    @Test
    public void joiningWithPhotosAllocatesOneEntryPerPhoto() {
        api.answer("v1/community/alloc", "{\"code\":200,\"data\":{\"communityIds\":[]}}");
        ImageUpdateActivity activity = joinScreen(true);
        ((PetCardBinding4) activity.binding).actionButton.performClick();
        String body = api.request("v1/community/alloc").getBody().readUtf8();
        assertEquals("{\"quantity\":2}", body);
        ImageUpdateViewModel model = (ImageUpdateViewModel) activity.viewModel;
        ApiServer.idleUntil(() -> Boolean.TRUE.equals(model.uploadSuccess.getValue()));
        assertFalse((Boolean) model.uploading.getValue());
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PetHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void joiningWithoutAPetAsksForOneAndSendsNothing() {
        ImageUpdateActivity activity = joinScreen(false);
        ((PetCardBinding4) activity.binding).actionButton.performClick();
        assertEquals(activity.getString(R.string.please_select_pet), ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) ((ImageUpdateViewModel) activity.viewModel).uploading.getValue());
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().contains("community/alloc")));
    }
}
