// Stand-in for androidx.fragment.app.Fragment under its R8 name: the short-named lifecycle hooks the
// app overrides (M = onCreate, O = onCreateView, Q = onDestroyView, V = onPause, W = onResume,
// N = onCreateAnimator) run after the real Fragment's own step, e0 = requireActivity and
// B = getViewLifecycleOwner.
package q0;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class s_2 extends Fragment {

    /** mCalled: set by hooks that replace a lifecycle step. */
    public boolean Z;

    /** onCreate: the real Fragment's step has already run when this is called. */
    public void M(Bundle savedInstanceState) {
        Z = true;
    }

    /** onCreateView */
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onDestroyView: the real Fragment's step has already run when this is called. */
    public void Q() {
        Z = true;
    }

    /** onPause: the real Fragment's step has already run when this is called. */
    public void V() {
        Z = true;
    }

    /** onResume: the real Fragment's step has already run when this is called. */
    public void W() {
        Z = true;
    }

    /** onCreateAnimator */
    public Animator N(int transit, boolean enter) {
        return super.onCreateAnimator(transit, enter, 0);
    }

    /** getViewLifecycleOwner */
    public final androidx.lifecycle.LifecycleOwner B() {
        return getViewLifecycleOwner();
    }

    /** requireActivity */
    public final FragmentActivity e0() {
        return requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q();
    }

    @Override
    public void onPause() {
        super.onPause();
        V();
    }

    @Override
    public void onResume() {
        super.onResume();
        W();
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return N(transit, enter);
    }
}
