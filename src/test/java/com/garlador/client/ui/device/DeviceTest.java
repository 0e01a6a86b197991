/*
 * Exercises the device screens: the Discover tab's device list, scanning a tag or pet card,
 * activating a tag with a six-box code, binding a tag to a pet and setting a pet card's waste-bag
 * use. Each test answers the endpoints it needs through the ApiServer rule, drives the screens,
 * then reads back request bodies and the rows the app stored in its database. scanFromDiscover
 * feeds a generated CODE_128 preview frame to the scanner, so the scan produces the device check
 * request. sendCodeOnTheOpenedScreen fills the code boxes on the screen a scan opened, while
 * typeCode builds the code screen directly from an intent.
 */
package com.garlador.client.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.aiChat.AiChatTest;
import com.garlador.client.ui.discover.DiscoverFragment;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.wasteBag.WasteBagSettingActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeActivity;
import com.garlador.client.ui.device.tag.TagMainActivity;
import com.garlador.client.ui.device.tag.TagScanRecordActivity;
import com.garlador.client.ui.walk.WalkMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import app.devices.DeviceRepository;
import app.paging.ui.AppConfig;
import app.device.tag.TagEditViewModel;
import app.ui.binding.DetailContentBinding;
import app.ui.binding.DeviceListBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.FormEditBinding;
import app.ui.binding.QuantitySettingsBinding;
import app.ui.binding.SearchFieldBinding;
import app.ui.binding.ScanViewBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import app.ui.binding.TagEditBinding;
import com.garlador.client.db.entity.TagEntity;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * As a JUnit rule on an instance field, a fresh ApiServer is made for every test, holding only
     * the answers that test sets.
     */
    @Rule
    public ApiServer api = new ApiServer();

    @Before
    public void signIn() {
        // A static flag, set before each test so every test starts with firstLaunch true whatever
        // an earlier test left in it.
        AppConfig.firstLaunch = true;
        // the repository keeps the server of its first use
        DeviceRepository.instance = null;
    }


    @Test
    public void discoverTabListsTheDevicesTheServerSends() {
        // Two devices that both list pet 7 but have different deviceType values, so the Discover
        // list and the all-devices screen must each show both names.
        api.answer("v2/device/list", "{\"code\":200,\"data\":{\"list\":[{\"deviceId\":31,\"deviceType\":1,"
                + "\"deviceName\":\"Rex tag\",\"petIds\":[7]},{\"deviceId\":32,\"deviceType\":2,\"deviceName\":\"Mia card\",\"petIds\":[7]}]}}");
        MainActivity main = MeTab.openMain(api);
        DiscoverFragment discover = (DiscoverFragment) AiChatTest.tab(main, 2);
        RecyclerView list = ((DetailContentBinding) discover.binding).recyclerView;
        // The list request is expected to carry a size field.
        assertTrue(AiChatTest.sent(api, "v2/device/list").contains("\"size\""));
        AiChatTest.waitFor(() -> AiChatTest.showsRow(list, "Rex tag") && AiChatTest.showsRow(list, "Mia card"));

        // its all-devices link lists them on their own screen
        ((DeviceListBinding) discover.binding).addLabel.performClick();
        AllDevicesActivity all = MeTab.next(AllDevicesActivity.class);
        // The all-devices list is the first RecyclerView found by a depth-first walk from the
        // content root.
        RecyclerView allList = find(all.findViewById(android.R.id.content), RecyclerView.class);
        // The adapter may not be set yet when the screen starts, so the wait checks for it before
        // looking for rows.
        AiChatTest.waitFor(() -> allList.getAdapter() != null && AiChatTest.showsRow(allList, "Mia card"));
    }

    @Test
    public void aScannedTagIsActivatedAndBoundToAPet() throws Exception {
        // Answers for the whole flow: an empty device list, a check that asks for an activation
        // code, an accepted code, an add returning device 31, the fetch of 31 and a one-entry
        // message board.
        api.answer("v2/device/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        api.answer("v2/device/check", "{\"code\":200,\"data\":{\"resultCode\":2,\"deviceType\":1,\"needActiveCode\":true}}");
        api.answer("v3/active/code/check", "{\"code\":200,\"data\":{\"success\":true}}");
        api.answer("v2/device/add", "{\"code\":200,\"data\":{\"deviceId\":31,\"deviceType\":1}}");
        api.answer("v2/device/get", "{\"code\":200,\"data\":{\"deviceId\":31,\"deviceType\":1}}");
        api.answer("v2/device/dict/message/board", "{\"code\":200,\"data\":[{\"id\":1,\"content\":\"Please call my owner\"}]}");
        scanFromDiscover("https://www.petsite.example/p/T1XYZ");

        // the tag needs its activation code: the six boxes take it and send it
        sendCodeOnTheOpenedScreen();
        // The six box characters are joined in box order into a single activeCode.
        assertTrue(AiChatTest.sent(api, "v3/active/code/check").contains("\"activeCode\":\"ABC123\""));
        // The bind screen starts only after the code answer is handled, so the test waits for a
        // started activity before taking it.
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        IDTagBindActivity bind = MeTab.next(IDTagBindActivity.class);
        TagEditBinding form = (TagEditBinding) bind.binding;
        // The view model's entity is what the pickers fill, so the assertions below check the
        // picks without reading the form's views.
        TagEntity tag = ((TagEditViewModel) bind.viewModel).entity;

        // the pet: its chooser lists the pets, a pick confirms it
        ((SearchFieldBinding) form).titleText.performClick();
        // The pet popup may still be null when the wait begins, so null is checked before
        // isShowing.
        AiChatTest.waitFor(() -> bind.petPopup != null && bind.petPopup.isShowing());
        RecyclerView pets = ((ContentListBinding) bind.petPopup.binding).listView;
        AiChatTest.waitFor(() -> AiChatTest.shows(pets, "") && pets.getChildCount() > 0);
        pets.getChildAt(0).performClick();
        ((ContentListBinding) bind.petPopup.binding).actionButton.performClick();
        // The first row of the chooser is pet 7; the tap selects it and the action button confirms
        // it.
        assertEquals(7L, tag.getPet().getPetId().longValue());

        // the message board: one of the server's texts, which the page stores from its start in the background
        AiChatTest.waitFor(() -> rows("MessageBoards") > 0);
        ViewGroup root = (ViewGroup) form.getRoot();
        // Children 7 and 8 of the form's root are the message-board row and the location button;
        // the test depends on that order in the layout.
        root.getChildAt(7).performClick();
        AiChatTest.waitFor(() -> bind.messageBoardPopup != null && bind.messageBoardPopup.isShowing());
        RecyclerView boards = ((ContentListBinding) bind.messageBoardPopup.binding).listView;
        AiChatTest.waitFor(() -> AiChatTest.shows(boards, "") && boards.getChildCount() > 0);
        boards.getChildAt(0).performClick();
        ((ContentListBinding) bind.messageBoardPopup.binding).actionButton.performClick();
        assertEquals("Please call my owner", tag.getMessageBoard());

        // the location button asks for the phone's place (the host has no geocoder to name it,
        // so the address is typed)
        LocationManager locations = (LocationManager) bind.getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled, the location tap's request is registered against the GPS provider,
        // which is what the wait checks.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        root.getChildAt(8).performClick();
        AiChatTest.waitFor(() -> !shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        ((SearchFieldBinding) form).searchInput.setText("1 Park Lane, Springfield");

        // the contact, the remark and the phone are typed; Save binds the tag
        form.nameInput.setText("Ann");
        form.tagInput.setText("Shy with cats");
        form.phoneInput.setText("555 0100");
        // The wait ensures Save is enabled before it is clicked, after the contact, remark and
        // phone hold text.
        AiChatTest.waitFor(() -> form.saveButton.isEnabled());
        form.saveButton.performClick();
        // The add body carries the scanned code's last path segment, the typed remark, phone and
        // address, and the chosen board text.
        String add = AiChatTest.sent(api, "v2/device/add");
        assertTrue(add, add.contains("T1XYZ") && add.contains("\"remark\":\"Shy with cats\"") && add.contains("\"contactPhone\":\"555 0100\"")
                && add.contains("\"messageBoard\":\"Please call my owner\"") && add.contains("1 Park Lane"));

        // the bound tag opens its detail screen, which fetches it
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The add answer's device 31 leads to the tag detail screen, which fetches that id and
        // leaves exactly one Tags row holding it.
        TagMainActivity detail = MeTab.next(TagMainActivity.class);
        assertTrue(AiChatTest.sent(api, "v2/device/get").contains("\"deviceId\":31"));
        assertEquals(31L, storedId("Tags"));
        // its menu opens who scanned it
        shadowOf(detail).clickMenuItem(R.id.action_appear_record);
        // The scan-record screen receives the device id in its params.
        assertTrue(MeTab.next(TagScanRecordActivity.class).getIntent().getStringExtra("params").contains("\"deviceId\":31"));
    }

    /** The tag's pet chooser opened again after Rex was picked still has Rex picked, so its OK keeps him and closes. */
    @Test
    public void tagPetChooserOpenedAgainKeepsThePickedPet() throws Exception {
        // The same answers as the bind test up to the code check; no add is answered because this
        // test never saves.
        api.answer("v2/device/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        api.answer("v2/device/check", "{\"code\":200,\"data\":{\"resultCode\":2,\"deviceType\":1,\"needActiveCode\":true}}");
        api.answer("v3/active/code/check", "{\"code\":200,\"data\":{\"success\":true}}");
        scanFromDiscover("https://www.petsite.example/p/T1XYZ");
        sendCodeOnTheOpenedScreen();
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        IDTagBindActivity bind = MeTab.next(IDTagBindActivity.class);
        SearchFieldBinding form = (SearchFieldBinding) bind.binding;
        form.titleText.performClick();
        AiChatTest.waitFor(() -> bind.petPopup != null && bind.petPopup.isShowing());
        // The chooser binding is taken once and used again after the second opening, so the test
        // relies on the popup being reused rather than rebuilt.
        ContentListBinding chooser = (ContentListBinding) bind.petPopup.binding;
        AiChatTest.waitFor(() -> AiChatTest.shows(chooser.listView, "") && chooser.listView.getChildCount() > 0);
        chooser.listView.getChildAt(0).performClick();
        chooser.actionButton.performClick();
        form.titleText.performClick();
        // The method reference evaluates bind.petPopup when it is created, so the wait polls the
        // popup object that exists at that point.
        AiChatTest.waitFor(bind.petPopup::isShowing);
        chooser.actionButton.performClick();
        assertFalse(bind.petPopup.isShowing());
    }

    @Test
    public void aScannedPetCardIsSetForWasteBagsAndOpens() throws Exception {
        api.answer("v2/device/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        // With this check answer, carrying deviceType 3 inside data, the scan goes to the
        // waste-bag settings screen instead of the code screen.
        api.answer("v2/device/check", "{\"code\":200,\"data\":{\"resultCode\":2,\"deviceType\":3,\"data\":{\"deviceType\":3}}}");
        api.answer("v2/device/add", "{\"code\":200,\"data\":{\"deviceId\":41,\"deviceType\":3}}");
        scanFromDiscover("https://www.petsite.example/p/C3ABC");
        // the waste-bag settings of the new card: Save binds it and opens the card
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WasteBagSettingActivity bags = MeTab.next(WasteBagSettingActivity.class);
        QuantitySettingsBinding form = (QuantitySettingsBinding) bags.binding;
        // + on daily use shows 2, which goes out
        form.quantityTwo.getChildAt(2).performClick();
        assertEquals("2", ((TextView) form.quantityTwo.getChildAt(1)).getText().toString());
        form.saveButton.performClick();
        String add = AiChatTest.sent(api, "v2/device/add");
        // The add body repeats the full scanned text as scanContent, with usage warning on and
        // daily use 2.
        assertTrue(add, add.contains("\"scanContent\":\"https://www.petsite.example/p/C3ABC\"") && add.contains("\"enableUsageWarn\":true")
                && add.contains("\"dailyUsage\":2"));
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The add answer's device 41 is what the pet card screen opens for and what the PetCards
        // table stores.
        MeTab.next(PetCardMainActivity.class);
        // the card is stored under the server's id
        assertEquals(41L, storedId("PetCards"));
    }

    /** A scanned pet card that is already bound opens the walk for the card's pet. */
    @Test
    public void aScannedBoundPetCardOpensTheWalkForItsPet() throws Exception {
        api.answer("v2/device/list", "{\"code\":200,\"data\":{\"list\":[]}}");
        // This check answer carries extInfo naming pet 7, and the scan goes straight to the walk
        // screen with no add request.
        api.answer("v2/device/check", "{\"code\":200,\"data\":{\"resultCode\":3,\"deviceType\":3,"
                + "\"data\":{\"deviceId\":41,\"deviceType\":3,\"extInfo\":{\"deviceId\":41,\"petId\":7}}}}");
        scanFromDiscover("https://www.petsite.example/p/C3ABC");
        // The pet id reaches the walk screen as a string extra.
        assertEquals("7", MeTab.started(WalkMainActivity.class).getStringExtra("petId"));
    }

    /** From the start: the Discover tab's add card opens the scanner, whose camera sees a bar code of text. */
    private void scanFromDiscover(String text) throws Exception {
        // A back-facing camera registered at id 0 gives the scanner a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Camera, location and notification permissions are granted up front, so the screens find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = MeTab.openMain(api);
        // Tab index 2 is the Discover tab, as the cast shows.
        DiscoverFragment discover = (DiscoverFragment) AiChatTest.tab(main, 2);
        ((DetailContentBinding) discover.binding).includedBinding.rootView.performClick();
        ScanActivity scan = MeTab.next(ScanActivity.class);
        // the preview's surface comes up
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(((ScanViewBinding) scan.binding).scannerView.c).getFakeSurfaceHolder();
        // Each callback registered on the fake holder is told the surface was created, so the
        // scanner can start its preview.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        Camera camera = ((ScanViewBinding) scan.binding).scannerView.a;
        // The frame is built at the camera's preview size, so its byte length matches a real
        // preview frame of that size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
        // The decoded text is sent to the device check as scanContent, exactly as it was encoded.
        String check = AiChatTest.sent(api, "v2/device/check");
        assertTrue(check, check.contains("\"scanContent\":\"" + text + "\""));
    }

    /** The device id of the one row the app stored in table. */
    private static long storedId(String table) {
        // Asserts exactly one row, so a second stored device fails the test rather than one being
        // picked arbitrarily.
        try (Cursor row = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("SELECT deviceId FROM " + table)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            return row.getLong(0);
        }
    }

    /** The number of rows the app stored in table. */
    private static int rows(String table) {
        // Used to poll a table that the app fills in the background.
        try (Cursor row = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("SELECT * FROM " + table)) {
            return row.getCount();
        }
    }

    /** A camera preview frame (NV21, its luminance plane white) showing a CODE_128 bar code of text. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The bars are requested at 9/10 of the frame width and half its height; a 640×480 preview
        // asks for 576×240.
        BitMatrix bars = new Code128Writer().encode(text, BarcodeFormat.CODE_128, width * 9 / 10, height / 2);
        // NV21 holds width×height luminance bytes followed by half as many chroma bytes, so a
        // 640×480 frame needs 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 255 in every byte makes the luminance plane white; the dark bars are then written as 0.
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    // Bars are shifted down by height/4 rows and right by width/20 columns, which
                    // centres a 576×240 code at row 120, column 32 of a 640×480 frame; for a
                    // matrix of the requested size, every write stays in the luminance plane.
                    frame[(y + height / 4) * width + x + width / 20] = 0;
                }
            }
        }
        return frame;
    }



    /**
     * Depth-first search, starting at view itself, for the first view of the given type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A non-null text must also equal the view's text, read through a TextView cast, so a text
        // is only passed together with a TextView type.
        if (type.isInstance(view) && (text == null || text.equals(String.valueOf(((TextView) view).getText())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing in the subtree matches.
        return null;
    }

    /** Waits for the code screen that a scan opened, types ABC123 into its six boxes and sends it. */
    private static void sendCodeOnTheOpenedScreen() {
        // The code screen starts only after the check answer arrives, so the wait comes before
        // taking it.
        AiChatTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        TagActivationCodeActivity code = MeTab.next(TagActivationCodeActivity.class);
        FormEditBinding boxes = (FormEditBinding) code.binding;
        // The six code boxes, in screen order, are the binding's inputs from email through
        // confirm.
        EditText[] inputs = {boxes.emailInput, boxes.passwordInput, boxes.nameInput, boxes.phoneInput, boxes.codeInput, boxes.confirmInput};
        for (int i = 0; i < 6; i++) {
            // substring(i, i + 1) puts one character into each box: A, B, C, 1, 2, 3.
            inputs[i].setText("ABC123".substring(i, i + 1));
        }
        // Submit is enabled only once all six boxes are filled, so the wait comes before the
        // click.
        AiChatTest.waitFor(() -> boxes.submitButton.isEnabled());
        boxes.submitButton.performClick();
    }

    /** Opens the code screen for a scanned tag and types one character into each box. */
    private ActivityController<TagActivationCodeActivity> typeCode(String... boxes) {
        // Builds the code screen directly with the qr and t extras, without a scan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagActivationCodeActivity.class)
                .putExtra("qr", "T1XYZ").putExtra("t", "1");
        // setup() takes the activity through its create, start and resume steps, so its views
        // respond to input.
        ActivityController<TagActivationCodeActivity> c = Robolectric.buildActivity(TagActivationCodeActivity.class, intent).setup();
        FormEditBinding b = (FormEditBinding) c.get().binding;
        EditText[] inputs = {b.emailInput, b.passwordInput, b.nameInput, b.phoneInput, b.codeInput, b.confirmInput};
        // Fewer than six arguments leave the later boxes empty; more than six would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < boxes.length; i++) {
            inputs[i].setText(boxes[i]);
        }
        // Idling runs the work posted by the text changes, so the submit state has settled by the
        // time the controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }


    @Test
    public void aRefusedCodeShowsTheServerMessageAndStays() {
        // A 200 answer with success false carries the refusal in msg, which appears as a toast.
        api.answer("v3/active/code/check", "{\"code\":200,\"msg\":\"Code already used\",\"data\":{\"success\":false}}");
        ActivityController<TagActivationCodeActivity> c = typeCode("a", "b", "c", "1", "2", "3");
        ((FormEditBinding) c.get().binding).submitButton.performClick();
        // Idles until that toast appears, then checks that the screen stayed open and started
        // nothing.
        ApiServer.idleUntil(() -> "Code already used".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // a server error answer reads the same way
        api.answer("v3/active/code/check", "{\"code\":500,\"msg\":\"Tag not found\"}");
        ((FormEditBinding) c.get().binding).submitButton.performClick();
        ApiServer.idleUntil(() -> "Tag not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void boxesTakeOneLetterOrDigitAndAnIncompleteCodeIsNotSent() {
        // punctuation is refused, so the last box stays empty
        ActivityController<TagActivationCodeActivity> c = typeCode("a", "b", "c", "1", "2", "#");
        FormEditBinding b = (FormEditBinding) c.get().binding;
        assertEquals("", b.confirmInput.getText().toString());
        assertFalse(b.submitButton.isEnabled());
        // The keyboard's Done action on the last box is the other way to submit; with an
        // incomplete code it only shows a toast.
        b.confirmInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(c.get().getString(R.string.tag_activation_code_incomplete), ShadowToast.getTextOfLatestToast());
        // Not one request reached the server.
        assertTrue(api.requests.isEmpty());
    }
}
