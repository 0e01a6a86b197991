package Yb;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.share.KeyboardAwarePopup;
import app.ui.binding.ProfileEditBinding;
import hb.GpuImage;

/**
 * A deferred step; kind picks what it does with the target.
 * <p>
 * 4: opens the soft keyboard on the comment input of a KeyboardAwarePopup that has just been shown.
 * 17: frees the image texture of an offscreen GpuImage renderer (run on its GL thread).
 */
public final class SwitchTask implements Runnable {

    public final Object target;
    public final int kind;

    public SwitchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                AppCompatEditText input = ((ProfileEditBinding) ((KeyboardAwarePopup) target).binding).inputView;
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            default:
                ((GpuImage) target).deleteImage();
        }
    }
}
