package com.garlador.client.libmeitu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.libmeitu.ui.ai.AIPhotoActivity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.meitu.AIPhotoShareActivity;
import com.garlador.client.ui.meitu.MeituShareActivity;
import com.garlador.client.ui.vip.VIPActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.binding.ImageEditBinding;
import app.emoji.picker.PhotoEditorViewModel;
import app.pet.ai.AiStyleViewModel;
import app.slider.holder.SliderHolder;
import app.ui.binding.SearchListBinding;
import gpufilters.BrightnessFilter;

/** The photo editor (MeituMainActivity) with its tool panels, and the AI photo screen (AIPhotoActivity). */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    @Rule public ApiServer api = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private File photo() throws Exception {
        return photo("cat.png", 40, 30);
    }

    private File photo(String name, int width, int height) throws Exception {
        return AiChatTest.photo(app.getFilesDir(), name, width, height);
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the app as a returning user, whose pictures the test server serves, and opens Discover. */
    private DiscoverFragment discover() {
        AppCache.getInstance().putString("token", "tk-1");
        AppCache.getInstance().putString("onlineuser", "{\"memberId\":42,\"nickName\":\"Ann\"}");
        // (the later imageUrlPrefix of the startup answer is the one read)
        MainActivity main = MeTab.start(api, ",\"imageUrlPrefix\":\"" + api.server.url("/img/") + "\"");
        return (DiscoverFragment) AiChatTest.tab(main, 2);
    }

    /** Opens Discover and taps its photo card; the picker answers with photos. */
    private MeituMainActivity editorFromDiscover(File... photos) {
        DiscoverFragment discover = discover();
        Activity main = discover.requireActivity();
        // the photo card
        discover.binding.websiteView.performClick();
        idle(100);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        AiChatTest.pick(main, picker.intent, photos);
        ShadowChoreographer.setPaused(false);
        return MeTab.next(MeituMainActivity.class);
    }

    @Test
    public void editedPhotosGoOnToSharingCroppedWithTheirTextAndSticker() throws Exception {
        File cat = photo("cat.png", 40, 30), dog = photo("dog.png", 30, 40);
        api.answer("v3/emoji/category", "{\"code\":200,\"data\":[{\"id\":1,\"idx\":1,\"label\":\"Cats\",\"name\":\"Cats\"}]}");
        api.answer("v3/emoji/list", "{\"code\":200,\"data\":{\"list\":[{\"id\":11,\"categoryId\":1,\"idx\":1,\"resource\":\"e/11.png\",\"thumb\":\"e/11.png\"},"
                + "{\"id\":12,\"categoryId\":1,\"idx\":2,\"enableVip\":true,\"resource\":\"e/12.png\",\"thumb\":\"e/12.png\"}]}}");
        api.answer("/img/e/11.png", "sticker", "image/png");
        MeituMainActivity activity = editorFromDiscover(cat, dog);
        ImageEditBinding binding = (ImageEditBinding) activity.binding;
        NavController panels = activity.toolbarController;
        PhotoEditorViewModel editor = (PhotoEditorViewModel) activity.viewModel;
        AiChatTest.waitFor(() -> editor.getCachedBitmap() != null);
        assertEquals(R.id.main_fragment, panels.getCurrentDestination().getId());

        // the photo strip holds both photos; a tap shows the second
        RecyclerView strip = rows(activity, R.id.main_fragment, 2);
        ((ViewGroup) strip.getChildAt(2)).getChildAt(0).performClick();
        ApiServer.idleUntil(() -> Uri.fromFile(dog).equals(editor.currentImageUri) && editor.getCachedBitmap() != null);

        // a filter (rendered by the test host's OpenGL stand-in, ShadowGl, which draws no effect)
        binding.toolBar.findViewById(R.id.btn_gallery).performClick();
        idle(1000);
        assertEquals(R.id.filter_fragment, panels.getCurrentDestination().getId());
        View panel = activity.findViewById(R.id.nav_host_fragment);
        RecyclerView filters = rows(activity, R.id.filter_fragment, 1);
        assertEquals("Original", find(filters.getChildAt(1), TextView.class).getText().toString());
        // past the full-width "Original" row to Brightness, and its strength
        filters.scrollBy(1080, 0);
        View brightness = filters.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Brightness", find(brightness, TextView.class).getText().toString());
        find(brightness, ShapeableImageView.class).performClick();
        idle(1000);
        AppCompatSeekBar strength = find(panel, AppCompatSeekBar.class);
        assertEquals(View.VISIBLE, strength.getVisibility());
        strength.setProgress(80);
        idle(1000);
        assertEquals(0.6f, ((BrightnessFilter) ((SliderHolder) editor.transform.holder).filter).value, 0.001f);
        // confirm: the rendered picture becomes the photo's
        Bitmap loaded = editor.getCachedBitmap();
        Bitmap filtered = ((BitmapDrawable) find(panel, ShapeableImageView.class).getDrawable()).getBitmap();
        assertNotSame(loaded, filtered);
        panel.findViewById(R.id.reset).performClick();
        idle(1000);
        assertEquals(R.id.main_fragment, panels.getCurrentDestination().getId());
        assertSame(filtered, editor.getCachedBitmap());

        // crop
        binding.toolBar.findViewById(R.id.btn_share).performClick();
        idle(1000);
        assertEquals(R.id.crop_fragment, panels.getCurrentDestination().getId());
        // 1:1, then confirm
        activity.findViewById(R.id.id_7f0a00a8).performClick();
        activity.findViewById(R.id.btn_submit).performClick();
        idle(1000);
        assertEquals(R.id.main_fragment, panels.getCurrentDestination().getId());
        Rect square = editor.cropArea;
        assertEquals(square.width(), square.height());

        // a text
        binding.toolBar.findViewById(R.id.btn_light).performClick();
        idle(1000);
        assertEquals(R.id.text_fragment, panels.getCurrentDestination().getId());
        EditText text = find(activity.findViewById(R.id.nav_host_fragment), EditText.class);
        text.setText("Milo");
        // Enter places it
        text.append("\n");
        idle(1000);
        assertEquals(1, binding.stickerView.getStickerCount());

        // a sticker
        binding.toolBar.findViewById(R.id.btn_adjust).performClick();
        idle(1000);
        assertEquals(R.id.effect_fragment, panels.getCurrentDestination().getId());
        // the first category's page of stickers, inside the category pager
        RecyclerView pages = find(activity.findViewById(R.id.nav_host_fragment), RecyclerView.class);
        RecyclerView stickers = rows(() -> pages.getChildAt(0), 1);
        find(stickers.getChildAt(0), ShapeableImageView.class).performClick();
        // it is downloaded, placed, and the panel closes
        AiChatTest.waitFor(() -> panels.getCurrentDestination().getId() == R.id.main_fragment);
        assertEquals(2, binding.stickerView.getStickerCount());
        // a premium sticker leads a free user to the subscription and is not added
        binding.toolBar.findViewById(R.id.btn_adjust).performClick();
        idle(1000);
        RecyclerView reopened = find(activity.findViewById(R.id.nav_host_fragment), RecyclerView.class);
        find(rows(() -> reopened.getChildAt(0), 1).getChildAt(1), ShapeableImageView.class).performClick();
        idle(1000);
        MeTab.started(VIPActivity.class);
        activity.onBackPressed();
        idle(1000);
        assertEquals(2, binding.stickerView.getStickerCount());

        // save and share: the edited picture is saved and handed on
        activity.findViewById(R.id.btn_save_share).performClick();
        Intent share = MeTab.started(MeituShareActivity.class);
        // cut to the square
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("params"));
        assertEquals(square.width(), saved.getWidth());
        assertEquals(square.width(), saved.getHeight());

    }

    @Test
    public void aPhotoTurnedInTheCropPanelStaysTurned() throws Exception {
        MeituMainActivity activity = editorFromDiscover(photo());
        ImageEditBinding binding = (ImageEditBinding) activity.binding;
        PhotoEditorViewModel editor = (PhotoEditorViewModel) activity.viewModel;
        AiChatTest.waitFor(() -> editor.getCachedBitmap() != null);
        // crop: a quarter turn, then confirm
        binding.toolBar.findViewById(R.id.btn_share).performClick();
        idle(1000);
        activity.findViewById(R.id.id_7f0a00ad).performClick();
        activity.findViewById(R.id.btn_submit).performClick();
        idle(1000);
        assertEquals(90, editor.rotatedDegrees);
        Rect crop = editor.cropArea;

        // the filter panel shows the photo turned
        binding.toolBar.findViewById(R.id.btn_gallery).performClick();
        idle(1000);
        assertEquals(90f, find(activity.findViewById(R.id.nav_host_fragment), ShapeableImageView.class).getRotation(), 0f);
        activity.onBackPressed();
        idle(1000);

        // the crop panel opens on the turn, and confirming keeps it
        binding.toolBar.findViewById(R.id.btn_share).performClick();
        idle(1000);
        assertEquals(90, find(activity.findViewById(R.id.nav_host_fragment), CropImageView.class).getRotatedDegrees());
        activity.findViewById(R.id.btn_submit).performClick();
        idle(1000);
        assertEquals(90, editor.rotatedDegrees);

        // the saved picture is turned: the crop's width becomes its height
        activity.findViewById(R.id.btn_save_share).performClick();
        Bitmap saved = BitmapFactory.decodeFile(MeTab.started(MeituShareActivity.class).getStringExtra("params"));
        assertEquals(crop.height(), saved.getWidth());
        assertEquals(crop.width(), saved.getHeight());
    }

    private RecyclerView rows(MeituMainActivity activity, int panel, int count) {
        return rows(() -> activity.findViewById(R.id.nav_host_fragment), count);
    }

    /** The first list under the view that root gives, once there is one and it shows more than count rows. */
    private RecyclerView rows(Supplier<View> root, int count) {
        RecyclerView[] list = new RecyclerView[1];
        ApiServer.idleUntil(() -> {
            list[0] = find(root.get(), RecyclerView.class);
            if (list[0] == null) {
                // the list's page (e.g. the stickers of a category still on its way) is not there yet
                return false;
            }
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 400);
            return list[0].getChildCount() > count;
        });
        return list[0];
    }

    /** The AI photo screen as the Discover AI card opens it; it starts with the picker. */
    private AIPhotoActivity aiScreen() {
        DiscoverFragment discover = discover();
        // the AI card
        discover.binding.emailView.performClick();
        ShadowChoreographer.setPaused(false);
        return MeTab.next(AIPhotoActivity.class);
    }

    /** The picker answers the AI screen with photo; the editor it opens in the AI mode. */
    private ShadowActivity.IntentForResult pick(AIPhotoActivity activity, File photo) {
        ShadowActivity screen = shadowOf(activity);
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        assertEquals(17, picker.requestCode);
        AiChatTest.pick(activity, picker.intent, photo);
        ShadowActivity.IntentForResult editor = screen.getNextStartedActivityForResult();
        assertEquals(MeituMainActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(1, editor.intent.getIntExtra("mode", 0));
        assertEquals(12322, editor.requestCode);
        shadowOf(app).clearNextStartedActivities();
        return editor;
    }

    @Test
    public void aiPhotoOfAnotherRatioIsCroppedFirst() throws Exception {
        ShadowActivity.IntentForResult editor = pick(aiScreen(), photo("wide.png", 50, 20));
        MeituMainActivity edit = Robolectric.buildActivity(MeituMainActivity.class, editor.intent).setup().get();
        // the tool bar's menuPrimary opens the crop tool as soon as the photo is in
        AiChatTest.waitFor(() -> edit.toolbarController.getCurrentDestination().getId() == R.id.crop_fragment);
        assertFalse(edit.isFinishing());
    }

    /** Opens the AI photo screen from the Discover AI card and makes the picked photo's picture in the server's style. */
    private AIPhotoActivity aiPicture() throws Exception {
        api.answer("v3/ai/style/list", "{\"code\":200,\"data\":[{\"id\":3,\"content\":\"Oil\",\"icon\":\"/s/3.png\"}]}");
        AIPhotoActivity activity = aiScreen();
        ShadowActivity screen = shadowOf(activity);
        File photo = photo();
        ShadowActivity.IntentForResult editor = pick(activity, photo);

        // the editor in the AI mode hands a 4:3 photo back as it is
        MeituMainActivity edit = Robolectric.buildActivity(MeituMainActivity.class, editor.intent).setup().get();
        AiChatTest.waitFor(() -> ((PhotoEditorViewModel) edit.viewModel).getCachedBitmap() != null);
        edit.findViewById(R.id.btn_save_share).performClick();
        assertTrue(edit.isFinishing());
        screen.receiveResult(editor.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AiStyleViewModel styles = (AiStyleViewModel) activity.viewModel;
        assertEquals(photo.getPath(), styles.imgPath);
        api.request("v3/ai/style/list");
        // the original photo leads the list and stays chosen; the server's styles follow
        ApiServer.idleUntil(() -> styles.createAdapter().getItemCount() == 2);
        assertEquals(-198, styles.selected.getId());

        api.answer("v3/ai/image/generate", "{\"code\":200,\"data\":{\"url\":\"ai/1.jpg\"}}");
        View page = activity.findViewById(android.R.id.content);
        RecyclerView list = find(page, RecyclerView.class);
        find(list.findViewHolderForAdapterPosition(1).itemView, ShapeableImageView.class).performClick();
        assertEquals(3, styles.selected.getStyleId());
        MaterialButton generate = find(page, MaterialButton.class);
        generate.performClick();
        NavController steps = Navigation.findNavController(activity, R.id.id_7f0a02b2);
        assertEquals(R.id.ai_process_fragment, steps.getCurrentDestination().getId());
        // the process step animates without end, so the request is awaited without running the
        // main looper
        RecordedRequest request = api.server.takeRequest(10, TimeUnit.SECONDS);
        while (request != null && !request.getPath().endsWith("v3/ai/image/generate")) {
            request = api.server.takeRequest(10, TimeUnit.SECONDS);
        }
        JsonObject sent = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals(3, sent.get("aiStyleId").getAsInt());
        assertEquals("4:3", sent.get("proportion").getAsString());
        ApiServer.idleUntil(() -> steps.getCurrentDestination().getId() == R.id.ai_result_fragment);
        assertEquals("ai/1.jpg", styles.shareUrl);
        assertNull(screen.getNextStartedActivityForResult());

        return activity;
    }

    @Test
    public void aiPhotoGeneratesThePickedPhotoInTheChosenStyle() throws Exception {
        AIPhotoActivity activity = aiPicture();
        // the result's share button hands the picture on to the share screen
        api.answer("/img/ai/1.jpg", "picture", "image/jpeg");
        find(activity.findViewById(android.R.id.content), MaterialButton.class).performClick();
        AIPhotoShareActivity shareScreen = MeTab.next(AIPhotoShareActivity.class);
        idle(1000);
        // and posts it
        api.answer("v3/post/add", "{\"code\":200,\"data\":{\"postId\":5}}");
        ((SearchListBinding) shareScreen.binding).searchButton.performClick();
        JsonObject post = JsonParser.parseString(AiChatTest.sent(api, "v3/post/add")).getAsJsonObject();
        assertEquals("ai/1.jpg", post.get("url").getAsString());
        assertEquals(3, post.get("aiStyleId").getAsInt());
        AiChatTest.waitFor(() -> shareScreen.isFinishing());
    }

    @Test
    public void aiPhotoMakesOnePictureAVisit() throws Exception {
        AIPhotoActivity activity = aiPicture();
        // one generation a day: a second try shows the limit and sends nothing
        api.requests.clear();
        // back from the result to the styles
        activity.onBackPressed();
        idle(500);
        assertEquals(R.id.ai_main_fragment, Navigation.findNavController(activity, R.id.id_7f0a02b2).getCurrentDestination().getId());
        find(activity.findViewById(android.R.id.content), MaterialButton.class).performClick();
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertEquals(app.getString(2132018173), ((TextView) limit.findViewById(android.R.id.message)).getText().toString());
        idle(500);
        assertTrue(api.requests.stream().noneMatch(r -> r.getPath().endsWith("v3/ai/image/generate")));
    }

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
}
