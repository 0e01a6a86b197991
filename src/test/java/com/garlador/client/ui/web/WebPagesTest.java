/*
 * Checks the in-app web page and the full-screen image viewer under Robolectric. openTerms goes
 * from the me tab through settings and About to the terms page, and uses row to find each labelled
 * view by its text. Three tests start on that page and drive it through its JavaScript bridge,
 * back presses and its WebViewClient. The viewer test starts ImagePreviewActivity directly with a
 * JSON params extra, then follows its more menu to the save-document request.
 */
package com.garlador.client.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;

import com.garlador.client.ApiServer;
import com.garlador.client.MeTab;
import com.garlador.client.R;
import com.garlador.client.ui.home.HomeFragment;
import com.garlador.client.ui.setting.AboutActivity;
import com.garlador.client.ui.setting.SettingActivity;
import com.garlador.client.widget.albums.ImagePreviewActivity;
import com.garlador.client.widget.x5webview.LWebview;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import app.ui.binding.CouponDetailsBinding;
import app.ui.binding.TextViewBinding2;
import app.webview.WebAppBridge;

/** The in-app web page (WebViewActivity) and the full-screen image viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * The Robolectric application, used for string resources and to build the viewer's intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Answers the requests that the me tab and the following screens make.
     */
    @Rule
    public final ApiServer api = new ApiServer();

    /** Me tab, settings, About: the rows say what they open, and Terms opens the terms page. */
    private WebViewActivity openTerms() {
        HomeFragment me = MeTab.open(api, 5L, 0);
        ((CouponDetailsBinding) me.binding).titleLinkText.performClick();
        // Each MeTab.next takes the activity that the click before it started.
        SettingActivity settings = MeTab.next(SettingActivity.class);
        row(settings, app.getString(R.string.setting_about)).performClick();
        AboutActivity about = MeTab.next(AboutActivity.class);
        // The privacy row only has to exist exactly once; it is not clicked.
        row(about, app.getString(R.string.privacy_policy));
        row(about, app.getString(R.string.terms_of_service)).performClick();
        return MeTab.next(WebViewActivity.class);
    }

    private static View row(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText collects each view whose text contains the label, ignoring case, so a
        // longer text that holds the label also counts.
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, with the label as the failure message, so a label
        // repeated elsewhere on the screen fails here.
        assertEquals(label, 1, found.size());
        return found.get(0);
    }

    @Test
    public void aboutPageOpensTheTermsFromItsLabelledRowAndThePageClosesThem() {
        WebViewActivity activity = openTerms();
        LWebview web = activity.binding.webView;
        // the terms address the startup answer gave
        assertEquals("t", shadowOf(web).getLastLoadedUrl());
        // The action bar title is the terms label rather than the page's own title.
        assertEquals(app.getString(R.string.terms_of_service), activity.getSupportActionBar().getTitle().toString());

        // the page's script calls android.close()
        ((WebAppBridge) ((ShadowWebView) shadowOf(web)).getJavascriptInterface("android")).close();
        // Idling the main looper lets the close take effect before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsThroughThePageHistoryBeforeClosing() {
        WebViewActivity activity = openTerms();
        ShadowWebView web = shadowOf(activity.binding.webView);
        // With history available, back steps the page back once and leaves the screen open;
        // without it, the same back press finishes the activity.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A link of the terms page to another site opens in the browser instead of in the app's view. */
    @Test
    public void linkToAnotherSiteOpensInTheBrowser() {
        WebViewActivity activity = openTerms();
        LWebview web = activity.binding.webView;
        Uri outside = Uri.parse("https://elsewhere.example/offer");
        // the page's link as the view hands it to its client when the user follows it
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return outside; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // True means the client handled the address itself instead of loading it in the view, and
        // it started a view intent for that URI.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(outside, browser.getData());
    }

    @Test
    public void viewerSavesADocumentThroughTheSystemFilePicker() {
        Intent intent = new Intent(app, ImagePreviewActivity.class)
                .putExtra("params", "{\"position\":1,\"urls\":[\"/f/a.jpg\",\"/f/Report.PDF\"]}");
        ImagePreviewActivity viewer = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // the viewer moves to the given picture 300 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The counter is 1-based: position 1 of 2 reads 2/2.
        assertEquals("2/2", viewer.binding.textView.getText().toString());

        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_more));
        ((TextViewBinding2) viewer.morePopup.binding).titleView.performClick();
        ShadowActivity.IntentForResult save = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(1020, save.requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.getAction());
        // The suggested name is the last path segment in lower case, so /f/Report.PDF becomes
        // report.pdf.
        assertEquals("report.pdf", save.intent.getStringExtra(Intent.EXTRA_TITLE));
    }
}
