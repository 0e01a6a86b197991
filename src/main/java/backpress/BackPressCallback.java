package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * The back-press callback of the AI photo steps; kind picks the step. It is registered disabled,
 * so back keeps its default handling until a step enables it.
 * <p>
 * 1: the processing step: back leaves the step for the one below it.
 * 2: the result step: back closes the screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public BackPressCallback(int kind, Fragment fragment, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 1) {
            fragment.getParentFragmentManager().popBackStack();
            return;
        }
        fragment.requireActivity().finish();
    }
}
