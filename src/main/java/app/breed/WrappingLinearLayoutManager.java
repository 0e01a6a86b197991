/*
 * Lays out pet rows in a linear list and gives rows wrap-content height with AllPetsActivity
 * spacing as margins. Params with MATCH_PARENT height fail checkLayoutParams, so RecyclerView
 * replaces them through generateLayoutParams. That method switches the height to wrap content and
 * sets small side and top margins with a larger bottom margin.
 */
package app.breed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.ui.pet.AllPetsActivity;

public final class WrappingLinearLayoutManager extends LinearLayoutManager {

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        // -1 is MATCH_PARENT; any other height, such as wrap content or a fixed size, is accepted
        // unchanged.
        return layoutParams.height != -1;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These defaults already pass checkLayoutParams, so rows that receive them get no margins;
        // only params rebuilt through generateLayoutParams get the spacing.
        return new RecyclerView.LayoutParams(-1, -2);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Mutates the given params in place; they must already be RecyclerView.LayoutParams. Margins are small on three
        // sides and large at the bottom.
        RecyclerView.LayoutParams marginLayoutParams = (RecyclerView.LayoutParams) params;
        marginLayoutParams.height = -2;
        int spacing = AllPetsActivity.spacingSmall;
        marginLayoutParams.setMarginEnd(spacing);
        marginLayoutParams.setMarginStart(spacing);
        // setMargins runs last, so its start and end values replace the ones set just above.
        marginLayoutParams.setMargins(spacing, spacing, spacing, AllPetsActivity.spacingLarge);
        return marginLayoutParams;
    }

    public WrappingLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }
}
