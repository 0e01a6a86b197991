// Stand-in access to androidx.fragment.app.Fragment's view state: the served Fragment keeps the
// saved view-registry bundle and its view lifecycle owner package-private. performRestore hands the
// bundle to the view lifecycle owner's SavedStateRegistry, as Fragment does once its view exists.
package androidx.fragment.app;

import android.os.Bundle;

public final class FragmentViewState {
    private FragmentViewState() {
    }

    public static Bundle getSavedViewState(Fragment fragment) {
        return fragment.mSavedViewRegistryState;
    }

    public static void setSavedViewState(Fragment fragment, Bundle state) {
        fragment.mSavedViewRegistryState = state;
    }

    public static void performRestore(Fragment fragment, Bundle state) {
        fragment.mViewLifecycleOwner.performRestore(state);
    }
}
