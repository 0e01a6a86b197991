package com.garlador.client.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.device.tag.TagActivationCodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.devices.DeviceRepository;
import app.paging.ui.AppConfig;
import app.ui.binding.FormEditBinding;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    @Rule
    public ApiServer api = new ApiServer();

    @Before
    public void signIn() {
        AppConfig.firstLaunch = true;
        // the repository keeps the server of its first use
        DeviceRepository.instance = null;
    }

    /** Opens the code screen for a scanned tag and types one character into each box. */
    private ActivityController<TagActivationCodeActivity> typeCode(String... boxes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagActivationCodeActivity.class)
                .putExtra("qr", "T1XYZ").putExtra("t", "1");
        ActivityController<TagActivationCodeActivity> c = Robolectric.buildActivity(TagActivationCodeActivity.class, intent).setup();
        FormEditBinding b = (FormEditBinding) c.get().binding;
        EditText[] inputs = {b.emailInput, b.passwordInput, b.nameInput, b.phoneInput, b.codeInput, b.confirmInput};
        for (int i = 0; i < boxes.length; i++) {
            inputs[i].setText(boxes[i]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void activationCodeIsSentAndOpensTagEdit() {
        api.answer("v3/active/code/check", "{\"code\":200,\"data\":{\"success\":true}}");
        ActivityController<TagActivationCodeActivity> c = typeCode("a", "b", "c", "1", "2", "3");
        FormEditBinding b = (FormEditBinding) c.get().binding;
        ApiServer.idleUntil(() -> b.submitButton.isEnabled());
        b.submitButton.performClick();
        RecordedRequest request = api.request("v3/active/code/check");
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"activeCode\":\"ABC123\"") && body.contains("\"scanContent\":\"T1XYZ\""));
        ApiServer.idleUntil(() -> c.get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IDTagBindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T1XYZ", next.getStringExtra("scan"));
    }

    @Test
    public void aRefusedCodeShowsTheServerMessageAndStays() {
        api.answer("v3/active/code/check", "{\"code\":200,\"msg\":\"Code already used\",\"data\":{\"success\":false}}");
        ActivityController<TagActivationCodeActivity> c = typeCode("a", "b", "c", "1", "2", "3");
        ((FormEditBinding) c.get().binding).submitButton.performClick();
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
        b.confirmInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(c.get().getString(R.string.tag_activation_code_incomplete), ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests.isEmpty());
    }
}
