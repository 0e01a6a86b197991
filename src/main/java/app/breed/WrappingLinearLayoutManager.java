package app.breed;

import O0.j0_2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.ui.pet.AllPetsActivity;

public final class WrappingLinearLayoutManager extends LinearLayoutManager {

    @Override
    public final boolean q(j0_2 layoutParams) {
        // Params with MATCH_PARENT (-1) height are rejected, so they get regenerated.
        return layoutParams.height != -1;
    }

    @Override
    public final j0_2 C() {
        // Default child params: full width, height WRAP_CONTENT.
        return new j0_2(-1, -2);
    }

    @Override
    public final j0_2 E(ViewGroup.LayoutParams params) {
        // Mutates the given params in place; they must already be j0_2. Margins are small on three
        // sides and large at the bottom.
        j0_2 marginLayoutParams = (j0_2) params;
        marginLayoutParams.height = -2;
        int spacing = AllPetsActivity.spacingSmall;
        marginLayoutParams.setMarginEnd(spacing);
        marginLayoutParams.setMarginStart(spacing);
        marginLayoutParams.setMargins(spacing, spacing, spacing, AllPetsActivity.spacingLarge);
        return marginLayoutParams;
    }

    public WrappingLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
