/*
 * Base popup on the popup_expandable layout whose view model is an ItemListBase. The submit button
 * starts disabled, and the input field is emptied each time the popup closes. As a touch listener
 * on a collapsed text view, no wider than 36dp, a press within its first 36dp swaps the input hint
 * to the search hint. It then animates from the view's current width to the header space right of
 * the error text, less 32dp, passing each value to a ViewAlphaUpdateListener for that view.
 */
package app.dialog2;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import app.activity.HostActivity;
import app.paging.ui.ViewModelBinding;
import app.ui.ViewAlphaUpdateListener;
import app.ui.binding.EditFormBinding3;
import app.util3.DensityUtil;
import com.garlador.client.R;

public abstract class ExpandableDialog extends ViewModelBinding implements View.OnTouchListener {
    @Override
    public final int getLayoutId() {
        return R.layout.popup_expandable;
    }

    public ExpandableDialog(HostActivity activity, ItemListBase viewModel) {
        super(activity, viewModel);
        ((EditFormBinding3)binding).submitButton.setEnabled(false);
    }

    @Override
    public void dismiss() {
        ((EditFormBinding3)binding).inputField.setText("");
        super.dismiss();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the initial press is handled; moves and releases fall through and return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TextView v = (TextView)view;
            // 36dp in pixels is used both as the width of the tap zone and as the threshold for
            // counting the view as collapsed.
            int editWidth = DensityUtil.dpToPx(36.0F);
            if (event.getX() <= (float)editWidth && v.getWidth() <= editWidth) {
                ((EditFormBinding3)this.binding).inputField.setHint(R.string.type_search_hint);
                // With a 1000px header, error text at x 100 that is 200px wide, and 32dp equal to
                // 96px at 3x density, the target is 1000 - 100 - 200 - 96 = 604px.
                int endWidth = Math.round(((EditFormBinding3)this.binding).headerLayout.getWidth()
                        - ((EditFormBinding3)this.binding).errorText.getX()
                        - ((EditFormBinding3)this.binding).errorText.getWidth()
                        - DensityUtil.dpToPx(32.0F));
                ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{v.getWidth(), endWidth});
                valueAnimator.addUpdateListener(new ViewAlphaUpdateListener(v, 2));
                valueAnimator.setDuration(300L);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator.start();
                // Returning true consumes the press, so the view does not also handle it.
                return true;
            }
        }

        return false;
    }
}
