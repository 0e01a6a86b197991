/*
 * Robolectric tests that drive the moments screens against the ApiServer mock, checking toasts,
 * started screens, sent request bodies and database rows. openPublish builds the publish screen
 * around one photo file. find searches a view tree for a widget by class, and count runs SQL on
 * the app database to check what publishing and uploading stored. The tests share the AppCache and
 * AppConfig singletons. Some tests set values in them and put them back before returning.
 */
package com.garlador.client.ui.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.services.UploadService;
import com.garlador.client.ui.camera.ImageUpdateActivity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.family.FamilyFragment;
import app.ui.binding.ContentListBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.ListHeaderBinding;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.robolectric.shadows.ShadowActivity;
import app.ui.binding.VisibilityBinding;
import app.moments.internal.MomentDetailViewModel;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import com.garlador.client.widget.albums.ImagePreviewActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.camera2.ImageUpdateViewModel;
import app.ui.binding.TextViewBinding2;
import app.ui.helpers.PagerAdapter;
import app.moments.internal.PetMomentsViewModel;
import app.paging.ui.AppConfig;
import app.pets2.VipInfo;

/** Publishing pet photos as moments (ImageUpdateActivity) and their upload (UploadService). */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {
    /**
     * A JUnit rule, so each test gets its own server. api.answer sets the reply for a path, and
     * api.requests keeps what the app sent.
     */
    @Rule public ApiServer api = new ApiServer();

    /**
     * The Robolectric application supplies the files directory and the records of started intents
     * and broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A null petJson leaves the "pet" extra out. setup() takes the activity through create, start
     * and resume, so its views are laid out when it is returned.
     */
    private ImageUpdateActivity openPublish(String petJson) throws Exception {
        File photo = new File(app.getFilesDir(), "dog.jpg");
        // The file only has to exist with some content (three bytes). Each call overwrites the
        // same dog.jpg.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<Uri> images = new ArrayList<>();
        images.add(Uri.fromFile(photo));
        // The photo goes in as a one-element list of file URIs under "images", so the publish grid
        // holds one photo at position 0.
        Intent intent = new Intent(app, ImageUpdateActivity.class).putParcelableArrayListExtra("images", images);
        if (petJson != null) {
            intent.putExtra("pet", petJson);
        }
        return Robolectric.buildActivity(ImageUpdateActivity.class, intent).setup().get();
    }

    /**
     * This is a depth-first search in child order that also checks the starting view. It returns
     * the first match, or null when the subtree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts the rows a raw query returns, read through the Room open helper. The
     * try-with-resources closes the cursor even when an assert later fails.
     */
    private static int count(String sql) {
        try (Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query(sql)) {
            return c.getCount();
        }
    }

    @Test
    public void nonVipPublishQuotaStopsPickingMorePhotosAtCapacity() throws Exception {
        // Signs in member 5. The quota is stored under a key ending in that id, "user_vip_info5".
        UserEntity user = new UserEntity();
        user.setMemberId(5L);
        AppCache.getInstance().putObject(user, "onlineuser");
        AppConfig.firstLaunch = true;
        VipInfo quota = new VipInfo();
        // With 9 of 9 used, the add cell must refuse to open the picker.
        quota.cntPublished = 9;
        quota.cntCapacity = 9;
        AppCache.getInstance().putObject(quota, "user_vip_info5");
        ImageUpdateActivity activity = openPublish("{\"petId\":7}");
        RecyclerView list = find(activity.findViewById(android.R.id.content), RecyclerView.class);
        // The add cell follows the single photo, so it sits at adapter position 1.
        View addCell = list.findViewHolderForAdapterPosition(1).itemView;
        find(addCell, ShapeableImageView.class).performClick();
        assertEquals("9 of 9 photos published: the limit is reached", ShadowToast.getTextOfLatestToast());
        // A refused pick starts no screen at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same cached object is changed to 3 of 9 and stored again, so the very same tap is
        // now let through.
        quota.cntPublished = 3;
        AppCache.getInstance().putObject(quota, "user_vip_info5");
        find(addCell, ShapeableImageView.class).performClick();
        // The picker is started for a result with request code 17, the same code the timeline test
        // waits for.
        assertEquals(17, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Resets the sign-in and the first-launch flag that this test set.
        AppCache.getInstance().remove("onlineuser");
        AppConfig.firstLaunch = false;
    }

    /** The pet chooser opened on the screen's pet (Rex, given by the timeline) has it picked, so its OK keeps it and closes. */
    @Test
    public void petChooserOpenedOnTheGivenPetKeepsItPicked() throws Exception {
        // Tab 0 of the main screen is the family tab. Its selected pet must load before the
        // publish screen can offer a pet.
        FamilyFragment tab = (FamilyFragment) AiChatTest.tab(MeTab.openMain(api), 0);
        AiChatTest.waitFor(() -> tab.viewModel.selectedPet != null);
        // The publish screen is given pet 7, Rex, as a JSON string. This is the pet that should
        // already be picked in the chooser.
        ImageUpdateActivity publish = openPublish("{\"petId\":7,\"nickName\":\"Rex\",\"status\":2,\"profileUrl\":\"/p/7.jpg\"}");
        ((ListHeaderBinding) publish.binding).titleText.performClick();
        AiChatTest.waitFor(() -> publish.popup != null && publish.popup.isShowing());
        ContentListBinding chooser = (ContentListBinding) publish.popup.binding;
        // The chooser lists one pet, the one signed-in member's pet.
        AiChatTest.waitFor(() -> chooser.listView.getAdapter() != null && chooser.listView.getAdapter().getItemCount() == 1);
        chooser.actionButton.performClick();
        // OK with the given pet still picked closes the chooser.
        assertFalse(publish.popup.isShowing());
    }

    /**
     * From the start: the pets tab's moments entry opens the pet's timeline (its moments asked of
     * the server), the publish button picks two photos, publishing (once refused) allocates two
     * moments, the upload service sends both, the timeline shows them, and one is deleted from its
     * full-screen view's edit menu.
     */
    @Test
    public void twoPhotosArePublishedFromTheTimelineUploadedAndOneDeleted() throws Exception {
        // A moment that already exists for pet 7 (communityId 55). It is later added to the
        // server's list next to the two new ones.
        String earlier = "{\"petId\":7,\"communityId\":55,\"timeImage\":1700000000000,\"image\":\"/m/55.jpg\"}";
        // Answered before the main screen opens, so the timeline's first load already receives it.
        api.answer("v2/community/list", "{\"code\":200,\"data\":{\"list\":[" + earlier + "]}}");
        MainActivity main = MeTab.openMain(api);
        api.answer("v3/member/vip/info", "{\"code\":200,\"data\":{\"cntPublished\":0,\"cntCapacity\":9}}");
        FamilyFragment tab = (FamilyFragment) AiChatTest.tab(main, 0);
        AiChatTest.waitFor(() -> tab.viewModel.selectedPet != null);
        tab.binding.layoutActions.performClick();
        PetHomeActivity home = MeTab.next(PetHomeActivity.class);
        // The timeline's list request must ask for pet 7's moments, the first entry of petIds.
        JsonObject sent = JsonParser.parseString(AiChatTest.sent(api, "v2/community/list")).getAsJsonObject();
        assertEquals(7, sent.getAsJsonArray("petIds").get(0).getAsLong());
        RecyclerView grid = ((HomeBinding) home.binding).recyclerList;
        // The grid shows the one earlier moment before publishing starts.
        AiChatTest.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);

        // the publish button opens the picker (once the publish quota is known); two photos come back
        AiChatTest.waitFor(() -> ((PetMomentsViewModel) home.viewModel).getProgress() < 0.5f);
        AiChatTest.tap(((HomeBinding) home.binding).backIcon);
        ShadowActivity.IntentForResult picker;
        // Started screens are read in order and dropped until the one with request code 17. This
        // skips anything the home screen started earlier.
        do {
            picker = shadowOf(home).getNextStartedActivityForResult();
        } while (picker.requestCode != 17);
        // Two three-byte files, a.jpg and b.jpg. Their paths come back as the picker's result
        // under "select_result".
        ArrayList<String> picked = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File photo = new File(app.getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{1, 2, 3});
            }
            picked.add(photo.getPath());
        }
        // Delivers RESULT_OK to the home screen as if the picker had returned the two photos.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        ImageUpdateActivity publish = MeTab.next(ImageUpdateActivity.class);
        // The first MaterialButton in the publish screen's tree is the one tapped to publish.
        MaterialButton publishButton = find(publish.findViewById(android.R.id.content), MaterialButton.class);
        // a refusal shows the failure and keeps the screen for another try, nothing queued
        api.answer("v1/community/alloc", "{\"code\":500,\"msg\":\"busy\"}");
        publishButton.performClick();
        // Waits until the alloc request has actually been sent before checking how the failure was
        // handled.
        AiChatTest.sent(api, "v1/community/alloc");
        // The uploading flag returns to false once the refused allocation has been handled.
        AiChatTest.waitFor(() -> !(Boolean) ((ImageUpdateViewModel) publish.viewModel).uploading.getValue());
        assertEquals(app.getString(R.string.error_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        assertEquals(0, count("SELECT * FROM LocalMoments"));
        // Drops the first attempt's recorded requests, so the alloc and add checks below see only
        // the second attempt.
        api.requests.clear();
        // Alloc now returns two ids, 101 and 102, one for each picked photo. Upload and add both
        // succeed.
        api.answer("v1/community/alloc", "{\"code\":200,\"data\":{\"communityIds\":[101,102]}}")
                .answer("v1/file/upload", "{\"code\":200,\"data\":{\"url\":\"/m/1.jpg\"}}")
                .answer("v1/community/add", "{\"code\":200,\"data\":{}}");
        publishButton.performClick();
        // quantity 2 matches the two photos picked.
        assertEquals(2, JsonParser.parseString(AiChatTest.sent(api, "v1/community/alloc")).getAsJsonObject().get("quantity").getAsInt());
        AiChatTest.waitFor(publish::isFinishing);

        // the upload service sends both photos and files them under Moments; the timeline shows them
        Robolectric.buildService(UploadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Both allocated ids, 101 and 102, must end up stored in the Moments table.
        AiChatTest.waitFor(() -> count("SELECT * FROM Moments WHERE communityId IN (101, 102)") == 2);
        // One add request for each photo.
        assertEquals(2, api.requests.stream().filter(r -> r.getPath().endsWith("v1/community/add")).count());
        // the server lists them from now on too (the full-screen view's refresh stores its list in place of the pet's rows)
        JsonArray listed = new JsonArray();
        // The bodies are cloned before reading because readUtf8 consumes an Okio buffer. Reading a
        // clone leaves the recorded request intact.
        api.requests.stream().filter(r -> r.getPath().endsWith("v1/community/add"))
                .forEach(r -> listed.add(JsonParser.parseString(r.getBody().clone().readUtf8())));
        listed.add(JsonParser.parseString(earlier));
        // The list now holds the two added moments plus the earlier one, so the grid should show
        // 3.
        api.answer("v2/community/list", "{\"code\":200,\"data\":{\"list\":" + listed + "}}");
        AiChatTest.waitFor(() -> grid.getAdapter().getItemCount() == 3);

        // a photo of the timeline opens full screen; its edit menu's delete asks, and yes deletes it
        View cell = grid.getChildAt(0);
        // Descends through each view's first child until it finds one with a click listener, which
        // is the clickable part of the first cell.
        while (!cell.hasOnClickListeners() && cell instanceof ViewGroup) {
            cell = ((ViewGroup) cell).getChildAt(0);
        }
        cell.performClick();
        ImagesPreviewActivity preview = MeTab.next(ImagesPreviewActivity.class);
        MomentDetailViewModel shown = (MomentDetailViewModel) preview.viewModel;
        // The full-screen view lists the same three moments.
        AiChatTest.waitFor(() -> shown.adapter != null && shown.adapter.getItemCount() == 3);
        // Remembers the id of the moment shown now, because that is the one the delete request
        // must name.
        long expected = shown.adapter.getMomentAt(shown.currentIndex).getCommunityId();
        shadowOf(preview).clickMenuItem(R.id.action_edit);
        // Answered before the tap, so the delete request gets a success reply.
        api.answer("v1/community/del", "{\"code\":200,\"data\":{}}");
        View delete = (View) ((VisibilityBinding) preview.popupWindow.binding).target;
        // The delete view is only usable once its click listener has been set.
        AiChatTest.waitFor(delete::hasOnClickListeners);
        delete.performClick();
        // (the label's animation starts when it is drawn: the popup's window is drawn here as a frame would)
        delete.getRootView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        // Tapping delete asks for confirmation first, so a dialog must appear before anything is
        // sent.
        AiChatTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete request must carry the id of the moment that was shown.
        assertEquals(expected, JsonParser.parseString(AiChatTest.sent(api, "v1/community/del")).getAsJsonObject().get("communityId").getAsLong());
    }

    /** The timeline's pet switcher opened on its pet (Rex) has it picked, so its OK keeps it and closes. */
    @Test
    public void petSwitcherOpenedOnTheTimelinesPetKeepsItPicked() {
        // An empty list answer means the timeline opens with no moments.
        api.answer("v2/community/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        FamilyFragment tab = (FamilyFragment) AiChatTest.tab(MeTab.openMain(api), 0);
        AiChatTest.waitFor(() -> tab.viewModel.selectedPet != null);
        tab.binding.layoutActions.performClick();
        PetHomeActivity home = MeTab.next(PetHomeActivity.class);
        // The switcher needs the timeline's pet, so the test waits for it to load.
        AiChatTest.waitFor(() -> ((PetMomentsViewModel) home.viewModel).pet != null);
        shadowOf(home).clickMenuItem(R.id.action_add_pet);
        ContentListBinding chooser = (ContentListBinding) home.popupWindow.binding;
        // The signed-in member has one pet, so the switcher lists one row.
        AiChatTest.waitFor(() -> chooser.listView.getAdapter() != null && chooser.listView.getAdapter().getItemCount() == 1);
        chooser.actionButton.performClick();
        // OK with that pet still picked closes the switcher.
        assertFalse(home.popupWindow.isShowing());
    }

    @Test
    public void imageViewerSavesTheShownImageToTheGallery() {
        // the viewer's images are stored paths under the storage address, here the test server
        String storage = AppConfig.baseUrl;
        // AppConfig.baseUrl is static and shared by every test. It points at the mock server only
        // inside this try and is put back in the finally.
        AppConfig.baseUrl = api.server.url("/").toString();
        try {
            // The reply body "jpeg" is four bytes, which is why the saved file must be 4 bytes
            // long.
            api.answer("/m/1.jpg", "jpeg");
            // The URL is relative, "m/1.jpg". Resolved against the server root "/", it matches the
            // "/m/1.jpg" path answered above.
            Intent intent = new Intent(app, ImagePreviewActivity.class).putExtra("params", "{\"urls\":[\"m/1.jpg\"],\"position\":0}");
            ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
            // The more menu opens a popup. Its title view is the save action.
            shadowOf(activity).clickMenuItem(R.id.action_more);
            ((TextViewBinding2) activity.morePopup.binding).titleView.performClick();
            // Choosing save closes the popup straight away. The saving itself goes on in the
            // background.
            assertFalse(activity.morePopup.isShowing());
            PagerAdapter viewer = (PagerAdapter) activity.viewModel;
            // Waits on imageSaved rather than on a broadcast, so the broadcast list is complete
            // before it is read.
            ApiServer.idleUntil(() -> viewer.imageSaved.getValue());
            List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
            // The last broadcast sent must be the media scan for the saved file, whose path is in
            // its data URI.
            Intent scan = broadcasts.get(broadcasts.size() - 1);
            assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
            File saved = new File(scan.getData().getPath());
            // The file goes straight into AppConfig.photoDirectory, not into a subfolder.
            assertEquals(new File(AppConfig.photoDirectory), saved.getParentFile());
            assertEquals(4, saved.length());
        } finally {
            AppConfig.baseUrl = storage;
        }
    }
}
