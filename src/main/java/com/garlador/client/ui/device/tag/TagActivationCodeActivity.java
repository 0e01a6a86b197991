/*
 * Collects an activation code through six input boxes. Each box gets an ActivationCodeFilter keyed
 * 1 to 6. The five boxes after the first share this activity as their key listener, so Delete in
 * an empty box moves focus back one box. onResume schedules TaskRunnable(this, 26) to run 500 ms
 * later, and the static openActivationCodePage opens the web code page instead.
 */
package com.garlador.client.ui.device.tag;

import app.paging.ui.BaseActivity;
import app.ui.binding.FormEditBinding;
import app.device.tag.ActivationCodeFilter;
import app.device.tag.TagActivationViewModel;
import app.detail.TaskRunnable;
import app.util3.WebNavigator;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garlador.client.R;

public class TagActivationCodeActivity extends BaseActivity implements View.OnKeyListener {
    public static final int defaultValue = 0;

    /**
     * qr and action go into the qr and t query parameters; for example, action 1 with qr ABC ends
     * in qr=ABC&t=1.
     */
    public static void openActivationCodePage(int action, String qr) {
        String url = "https://www.petapp.example/app/device/id_tag/code?qr=" + qr + "&t=" + action;
        WebNavigator.open(url, null, null, null);
    }

    @Override
    public final int onLayout() {
        return R.layout.form_edit_layout;
    }

    @Override
    public final Class onViewModel() {
        return TagActivationViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F().o(false);
        ((FormEditBinding) binding).emailInput.setFilters(new InputFilter[]{new ActivationCodeFilter(this, 1)});
        ((FormEditBinding) binding).passwordInput.setFilters(new InputFilter[]{new ActivationCodeFilter(this, 2)});
        ((FormEditBinding) binding).nameInput.setFilters(new InputFilter[]{new ActivationCodeFilter(this, 3)});
        ((FormEditBinding) binding).phoneInput.setFilters(new InputFilter[]{new ActivationCodeFilter(this, 4)});
        ((FormEditBinding) binding).codeInput.setFilters(new InputFilter[]{new ActivationCodeFilter(this, 5)});
        ((FormEditBinding) binding).confirmInput.setFilters(new InputFilter[]{new ActivationCodeFilter(this, 6)});

        ((FormEditBinding) binding).passwordInput.setOnKeyListener(this);
        ((FormEditBinding) binding).nameInput.setOnKeyListener(this);
        ((FormEditBinding) binding).phoneInput.setOnKeyListener(this);
        ((FormEditBinding) binding).codeInput.setOnKeyListener(this);
        ((FormEditBinding) binding).confirmInput.setOnKeyListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The Handler is bound to the calling thread's looper, so the task runs on the UI thread
        // half a second after every resume.
        new Handler().postDelayed(new TaskRunnable(this, 26), 500L);
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete in an empty box moves the focus back to the previous box
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Only the key-down event is handled; the matching key-up falls through and returns
            // false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                AppCompatEditText editText = (AppCompatEditText) v;
                String text = editText.getText().toString();
                // When the box still has text, the method returns false so the Delete key deletes
                // normally.
                if (text.isEmpty()) {
                    // The tags "2" to "6" come from the layout. Each maps to the box before it, so
                    // "4" focuses nameInput; the first box has no listener.
                    String boxTag = (String) v.getTag();
                    switch (boxTag) {
                        case "2":
                            ((FormEditBinding) binding).emailInput.requestFocus();
                            break;
                        case "3":
                            ((FormEditBinding) binding).passwordInput.requestFocus();
                            break;
                        case "4":
                            ((FormEditBinding) binding).nameInput.requestFocus();
                            break;
                        case "5":
                            ((FormEditBinding) binding).phoneInput.requestFocus();
                            break;
                        case "6":
                            ((FormEditBinding) binding).codeInput.requestFocus();
                            break;
                        default:
                            break;
                    }
                    // The key is consumed even when the tag matches no case, so an empty box never
                    // passes Delete on.
                    return true;
                }
            }
        }
        return false;
    }
}
