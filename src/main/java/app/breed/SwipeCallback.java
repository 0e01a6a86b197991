package app.breed;

import O0.H_2;

public final class SwipeCallback extends H_2 {
    public final BreedViewModel viewModel;

    public SwipeCallback(BreedViewModel m) {
        // Bound to one BreedViewModel; the inherited field a is preset to -1.
        this.a = -1;
        this.viewModel = m;
    }
}
