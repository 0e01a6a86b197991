/*
 * Scans QR codes with a ZXingView2 scanner and routes the result. onCreate makes this activity the
 * scanner's delegate and observes the loading state. onStart calls startScanning when the "CAMERA"
 * check passes; otherwise it builds a request with a MultiTypeEventHandler. onStop and onDestroy
 * call g() on the scanner. When onScanQRCodeSuccess runs, it vibrates and beeps first, then uses
 * isSiteUrl to choose: a toast and close, a device lookup through DeviceRepository.scanDevice, or
 * opening the link in WebViewActivity.
 */
package com.garlador.client.ui.device;

import app.ui.binding.ScanViewBinding;

import Ma.b_2;

import app.util3.WebNavigator;

import Ta.d_2;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.zxing.ZXingView2;

import com.garlador.client.R;
import com.garlador.client.ui.web.WebViewActivity;

import app.reminder.MultiCallback;

import app.device.ui.StateViewModel;

import p.X0_2;

import app.devices.DeviceRepository;

import app.paging.ui.DataBindingActivity;

import app.work.TaskDispatcher;

import app.events2.MultiTypeEventHandler;

import app.aichat.ResultObserver;

import w1.f_2;

import w1.g_2;

import java.util.Locale;

public class ScanActivity extends DataBindingActivity implements f_2 {

    public static final int INITIAL_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public final Class getViewModelClass() {
        return StateViewModel.class;
    }

    public static void open(View view) {
        WebNavigator.openUrl(view, "https://www.petsite.example/app/scan");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();

        ((ScanViewBinding) binding).scannerView.setDelegate(this);

        ZXingView2 mZXingView = ((ScanViewBinding) binding).scannerView;
        mZXingView.F = 4;
        mZXingView.i();

        ((StateViewModel) viewModel).loading.observe(this, new ResultObserver(this, 25));
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (X0_2.b("CAMERA")) {
            startScanning();
            return;
        }

        X0_2 request = X0_2.d("CAMERA");
        request.b = new MultiTypeEventHandler(this, 16);
        request.e();
    }

    @Override
    public final void onStop() {
        ((ScanViewBinding) binding).scannerView.g();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        g_2 mZXingView = ((ScanViewBinding) binding).scannerView;
        mZXingView.g();
        mZXingView.q = null;
        super.onDestroy();
    }

    public final void startScanning() {
        ((ScanViewBinding) binding).scannerView.e();

        g_2 mZXingView = ((ScanViewBinding) binding).scannerView;
        mZXingView.s = true;
        mZXingView.e();

        // An exception while setting the one-shot preview callback is only printed, so the hint
        // view below is still shown.
        if (mZXingView.s && mZXingView.c.c()) {
            try {
                mZXingView.a.setOneShotPreviewCallback(mZXingView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        View hintView = mZXingView.p;
        // The hint view may be null, so it is made visible only when present.
        if (hintView != null)
            hintView.setVisibility(View.VISIBLE);
    }

    public final void onScanQRCodeSuccess(String result) {
        // 1. 获取震动服务
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // 震动 200ms
            vibrator.vibrate(200);
        }

        // 2. 播放提示音
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        // ToneGenerator.TONE_PROP_BEEP 是一种短促的“哔”声
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);

        // A result outside the two accepted host families shows invalid_qrcode and closes the
        // screen.
        if (!isSiteUrl(result)) {
            Toast.makeText(this, R.string.invalid_qrcode, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The substring test on the whole text chooses device paths; the host was already checked
        // by isSiteUrl. The activity finishes right after subscribing, without waiting for
        // scanDevice to answer.
        if (result.contains("petsite.example/p/") || result.contains("petscan.example/p/")) {
            DeviceRepository.getInstance().scanDevice(result)
                    .h(b_2.a())
                    .i(new d_2(new MultiCallback(17, this, result), new TaskDispatcher(27),
                            Ra.a_2.c));
            finish();
        } else {
            // Other links on the accepted hosts open in a web view, and this activity stays open.
            WebViewActivity.openWebView(((ScanViewBinding) binding).s, result, "");
        }
    }

    public void onClose(View view) {
        finish();
    }

    /**
     * Trims the text and accepts only http, https or no scheme at all. A string with no scheme,
     * such as host/path, is parsed again with a leading "//" so Uri reads the first part as the
     * host. The host is lowercased with Locale.ROOT, so the match ignores case and does not depend
     * on the device locale.
     */
    private static boolean isSiteUrl(String result) {
        if (result == null) {
            return false;
        }
        Uri uri = Uri.parse(result.trim());
        String scheme = uri.getScheme();
        String host;
        if (scheme == null) {
            host = Uri.parse("//" + result.trim()).getHost();
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            host = uri.getHost();
        } else {
            return false;
        }
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return isHostOf(host, "petsite.example") || isHostOf(host, "petscan.example");
    }

    /**
     * Matches the domain itself or any subdomain; the leading dot keeps a host that merely ends in
     * the same letters from matching.
     */
    private static boolean isHostOf(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
