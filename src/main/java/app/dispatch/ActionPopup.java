/*
 * Holds a popup whose layout and behaviour depend on an integer mode fixed at construction. The
 * base class asks for the layout id while its constructor runs, before the mode field is assigned,
 * so the mode is first placed in a static field and getLayoutId reads it from there until the
 * binding exists. Mode 10 also hides the soft keyboard on dismiss and schedules a delayed task
 * after showing, and the one-argument constructor builds mode 8 with confirm and cancel buttons.
 */
package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.account2.DispatchTask;
import app.activity.HostActivity;
import app.dialog2.NavClickListener;
import app.paging.ui.BasePopup;
import app.ui.binding.ConfirmButtonsBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.ThreeTextBinding;

import com.garlador.client.R;

public final class ActionPopup extends BasePopup {

    public final int mode;

    /**
     * The super constructor reads the layout id before mode can be assigned, so the mode is handed
     * over here while it runs. Popups are built on the main thread only.
     */
    private static int constructingMode;

    /**
     * Java lets a static call run inside super(...) arguments, so this stores the mode before the
     * base constructor starts and hands the activity through unchanged.
     */
    private static HostActivity withMode(HostActivity attach, int mode) {
        constructingMode = mode;
        return attach;
    }

    public ActionPopup(HostActivity attach, int mode) {
        super(withMode(attach, mode));
        this.mode = mode;
    }

    @Override
    public final int getLayoutId() {
        // A null binding means the base constructor is still running and mode is not yet set, so
        // constructingMode is used; after that the instance field is read. Modes 2 and 7 share a
        // layout, as do 5, 6 and 9, and any mode above 10 gets the default layout.
        switch (binding == null ? constructingMode : mode) {
            case 0:
                return R.layout.layout_error_48;
            case 1:
                return R.layout.layout_map_base;
            case 2:
                return R.layout.layout_three_animated_buttons;
            case 3:
                return R.layout.layout_two_buttons;
            case 4:
                return R.layout.layout_device_card;
            case 5:
            case 6:
            case 9:
                return R.layout.layout_base_48;
            case 7:
                return R.layout.layout_three_animated_buttons;
            case 8:
                return R.layout.layout_optimize_48;
            case 10:
                return R.layout.layout_card_48;
            default:
                return R.layout.layout_actions_48;
        }
    }

    /**
     * The binding must be a ThreeTextBinding, or the cast throws ClassCastException.
     */
    public void setIndicatorVisible(boolean visible) {
        ((ThreeTextBinding) binding).indicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        switch (mode) {
            // Hides the keyboard for the form's text input before closing. If the activity is
            // gone, destroyed or finishing, the break skips super.dismiss(), so the popup is not
            // dismissed by this call.
            case 10: {
                HostActivity activity = (HostActivity) activityRef.get();
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(((FormBinding) binding).textInput.getWindowToken(), 0);
                    super.dismiss();
                    return;
                }
                break;
            }
            default:
                super.dismiss();
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        switch (mode) {
            case 10:
                super.showAsDropDown(anchor, xOff, yOff, gravity);
                // new Handler() binds to the calling thread's Looper. The DispatchTask is posted
                // 310 ms after the popup is shown.
                new Handler().postDelayed(new DispatchTask(this, 3), 310);
                break;
            default:
                super.showAsDropDown(anchor, xOff, yOff, gravity);
                break;
        }
    }

    public ActionPopup(HostActivity attach) {
        // Handed over to super() for the same reason as in the other constructor.
        super(withMode(attach, 8));
        this.mode = 8;
        // The binding already exists here because the base constructor inflated the mode-8 layout,
        // which must yield a ConfirmButtonsBinding. Confirm and cancel get NavClickListener modes
        // 0 and 1.
        setAnimationStyle(R.style.AppTheme_Slide);
        ((ConfirmButtonsBinding) binding).confirmButton.setOnClickListener(new NavClickListener(this, 0));
        ((ConfirmButtonsBinding) binding).cancelButton.setOnClickListener(new NavClickListener(this, 1));
    }
}
