package com.garlador.client.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garlador.client.R;
import com.garlador.client.widget.albums.ImagePreviewActivity;
import com.garlador.client.widget.x5webview.LWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import app.ui.binding.TextViewBinding2;
import app.webview.WebAppBridge;

/** J26: the in-app web page (WebViewActivity) and the full-screen image viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private WebViewActivity openPage() {
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("title", "Help").putExtra("url", "https://help.example/faq");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void pageLoadsItsAddressUnderItsTitleAndClosesFromThePage() {
        WebViewActivity activity = openPage();
        LWebview web = activity.binding.webView;
        assertEquals("https://help.example/faq", shadowOf(web).getLastLoadedUrl());
        assertEquals("Help", activity.getSupportActionBar().getTitle().toString());

        // the page's script calls android.close()
        ((WebAppBridge) ((ShadowWebView) shadowOf(web)).getJavascriptInterface("android")).close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsThroughThePageHistoryBeforeClosing() {
        WebViewActivity activity = openPage();
        ShadowWebView web = shadowOf(activity.binding.webView);
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewerSavesADocumentThroughTheSystemFilePicker() {
        Intent intent = new Intent(app, ImagePreviewActivity.class)
                .putExtra("params", "{\"position\":1,\"urls\":[\"/f/a.jpg\",\"/f/Report.PDF\"]}");
        ImagePreviewActivity viewer = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        assertEquals("1/2", viewer.binding.textView.getText().toString());

        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_more));
        ((TextViewBinding2) viewer.morePopup.binding).titleView.performClick();
        ShadowActivity.IntentForResult save = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(1020, save.requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.getAction());
        assertEquals("report.pdf", save.intent.getStringExtra(Intent.EXTRA_TITLE));
    }
}
