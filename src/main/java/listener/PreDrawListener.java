package listener;

import android.graphics.Path;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.ui.walk.WalkRecordActivity;

import app.gartavio.ViewClickHandler;
import app.ui.binding.ChoosePetBinding3;

import java.util.Collections;

/**
 * One-time pre-draw hook of a screen. Kind 4 is the walk history guide of WalkRecordActivity: as
 * soon as the first record is laid out, the guide overlay opens a hole over it and shows its two
 * texts. A tap on the overlay closes the guide for good (ViewClickHandler kind 1).
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int kind;

    public PreDrawListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        WalkRecordActivity activity = (WalkRecordActivity) target;
        ChoosePetBinding3 binding = (ChoosePetBinding3) activity.binding;
        RecyclerView list = binding.recyclerView;
        View first = list.getChildAt(0);
        // Until a record is on screen there is nothing to point at; keep waiting.
        if (first == null) {
            return true;
        }
        list.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.preDrawListener = null;
        // The hole is given in the overlay's own coordinates.
        int[] item = new int[2];
        int[] overlay = new int[2];
        first.getLocationInWindow(item);
        binding.guideView.getLocationInWindow(overlay);
        float left = item[0] - overlay[0];
        float top = item[1] - overlay[1];
        Path hole = new Path();
        hole.addRect(left, top, left + first.getWidth(), top + first.getHeight(), Path.Direction.CW);
        binding.guideView.setHoles(Collections.singletonList(hole));
        binding.guideView.setVisibility(View.VISIBLE);
        binding.ageText.setVisibility(View.VISIBLE);
        binding.breedText.setVisibility(View.VISIBLE);
        binding.guideView.setOnClickListener(new ViewClickHandler(activity, 1));
        return true;
    }
}
