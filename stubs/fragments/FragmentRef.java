// Stand-in for androidx.fragment.app.Fragment under a cleaner name (the fragment store's entries):
// deliverResult = onActivityResult, handed on to the real fragment.
package fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentRef {
    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("deprecation")
    public void deliverResult(int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
