package com.garlador.client.ui.aiChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garlador.client.data.AppCache;
import com.garlador.client.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.aichat.AiChatViewModel;
import app.ui.binding.ListWithEmptyBinding;
import app.ui.binding.SearchBarBinding;

@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    @Rule
    public final ApiServer api = new ApiServer();

    /** The chat is for signed-in users: its stream is sent with the user's token. */
    @Before
    public void signIn() {
        AppCache.getInstance().putString("token", "tk-1");
    }

    /**
     * From the start: the pets tab's chat button opens the chat; empty input sends nothing; two
     * questions go out as streaming requests and their streamed answers show; tapping send while
     * an answer streams stops it; the menu's history lists the past conversations and picking one
     * loads its messages.
     */
    @Test
    public void chatFromThePetsTabStreamsAnswersAndReopensAPastConversation() {
        api.answer("v3/ai/chat-messages", "data: {\"event\":\"message\",\"messageId\":\"m1\",\"conversationId\":\"c1\",\"answer\":\"Dust or \"}\n\n"
                + "data: {\"event\":\"message\",\"messageId\":\"m1\",\"answer\":\"a cold.\"}\n\n"
                + "data: {\"event\":\"message_end\",\"messageId\":\"m1\"}\n\n", "text/event-stream");
        api.answer("v3/ai/conversations", "{\"code\":200,\"data\":{\"list\":[{\"conversationId\":\"c1\",\"title\":\"Cat sneezes\",\"timeAdd\":1765000000000,\"timeUpdate\":1765000000000},"
                + "{\"conversationId\":\"c0\",\"title\":\"Dog diet\",\"timeAdd\":1764000000000,\"timeUpdate\":1764000000000}]}}");
        api.answer("v3/ai/messages", "{\"code\":200,\"data\":{\"list\":[{\"messageId\":\"m0\",\"query\":\"What should my dog eat?\",\"answer\":\"Balanced dry food.\"}]}}");
        AiChatActivity activity = openChat(api);
        SearchBarBinding binding = (SearchBarBinding) activity.binding;
        AiChatViewModel vm = (AiChatViewModel) activity.viewModel;
        binding.leftIcon.performClick();
        assertFalse(vm.busy);

        binding.editText.setText("Why does my cat sneeze?");
        binding.leftIcon.performClick();
        String body = api.request("v3/ai/chat-messages").getBody().readUtf8();
        assertTrue(body, body.contains("\"query\":\"Why does my cat sneeze?\"") && body.contains("\"responseMode\":\"streaming\""));
        waitFor(() -> !vm.busy && showsRow(binding.recyclerView, "Dust or a cold."));
        api.answer("v3/ai/chat-messages", "data: {\"event\":\"message\",\"messageId\":\"m2\",\"conversationId\":\"c1\",\"answer\":\"Maybe pollen.\"}\n\n"
                + "data: {\"event\":\"message_end\",\"messageId\":\"m2\"}\n\n", "text/event-stream");
        binding.editText.setText("Is it an allergy?");
        binding.leftIcon.performClick();
        waitFor(() -> !vm.busy && showsRow(binding.recyclerView, "Maybe pollen."));
        assertEquals(2, api.requests.stream().filter(r -> r.getPath().endsWith("v3/ai/chat-messages")).count());

        api.answer("v3/ai/chat-messages", "data: {\"event\":\"message\",\"messageId\":\"m3\",\"answer\":\"Mostly \"}\n\n", "text/event-stream");
        binding.editText.setText("Is chocolate bad for dogs?");
        binding.leftIcon.performClick();
        assertTrue(vm.busy);
        binding.leftIcon.performClick();
        assertFalse(vm.busy);
        assertTrue(api.request("v3/ai/chat-messages/stop").getBody().readUtf8().contains("\"aiType\":2"));

        // the menu's history item shows the past conversations; picking one loads its messages
        shadowOf(activity).clickMenuItem(R.id.menuMore);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View list = popup.getContentView();
        waitFor(() -> shows(list, "Dog diet"));
        RecyclerView rows = ((ListWithEmptyBinding) DataBindingUtil.getBinding(list)).mList;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), "Dog diet")) {
                rows.getChildAt(i).performClick();
            }
        }
        waitFor(() -> api.requests.stream().anyMatch(r -> r.getPath().endsWith("v3/ai/messages")
                && r.getBody().clone().readUtf8().contains("\"conversationId\":\"c0\"")));
        waitFor(() -> showsRow(binding.recyclerView, "Balanced dry food."));
    }

    /** Writes a made-up PNG photo of the given size into dir, as a picker would find it. */
    public static File photo(File dir, String name, int width, int height) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the picker request that screen started with the photos picked, as the picker does. */
    public static void pick(Activity screen, Intent picker, File... photos) {
        ArrayList<String> picked = new ArrayList<>();
        for (File photo : photos) {
            picked.add(photo.getPath());
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /** Switches the main screen's bottom navigation to the tab at index and returns the tab's fragment. */
    public static Fragment tab(MainActivity main, int index) {
        main.selectBottomTab(index);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Runs the main looper, its clock going on a frame at a time, until condition holds; answers
     * that the background threads post reach the looper only once its clock moves.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int frames = 0; !condition.getAsBoolean(); frames++) {
            if (frames > 3000) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The body of the last request the app sent to path, waiting for it as waitFor does. */
    public static String sent(ApiServer api, String path) {
        waitFor(() -> api.requests.stream().anyMatch(r -> r.getPath().equals("/api/" + path)));
        return api.request(path).getBody().clone().readUtf8();
    }

    /** Whether a row of list, scrolled to in turn, shows text. */
    public static boolean showsRow(RecyclerView list, String text) {
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) {
            list.scrollToPosition(i);
            if (shows(list, text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps view with one touch down and up. */
    public static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The chat as the pets tab's chat button opens it. */
    private static AiChatActivity openChat(ApiServer api) {
        MainActivity main = MeTab.openMain(api);
        tap(main.findViewById(R.id.image_cover));
        return MeTab.next(AiChatActivity.class);
    }

    /** Whether view, laid out, shows a text view containing text (the test of other screens use it too). */
    public static boolean shows(View view, String text) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
