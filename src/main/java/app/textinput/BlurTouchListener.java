package app.textinput;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.garlador.client.libmeitu.ui.MeituTextFragment;

/**
 * Touch listener of the blurred backdrop behind the text editor; kind 1: a tap on the backdrop
 * (outside the editor) commits the text and closes the editor, and every touch is consumed so
 * nothing underneath reacts while the editor is open.
 */
public final class BlurTouchListener implements View.OnTouchListener {
    public final MeituTextFragment fragment;
    public final int kind;

    public BlurTouchListener(MeituTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && fragment.binding != null) {
            fragment.commitText();
        }
        return true;
    }
}
