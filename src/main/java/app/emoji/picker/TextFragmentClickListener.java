/*
 * Click listener for the text fragment that ignores which view was clicked and asks the fragment
 * to make sure the keyboard is shown.
 */
package app.emoji.picker;

import android.view.View;

import com.garlador.client.libmeitu.ui.MeituTextFragment;

public final class TextFragmentClickListener implements View.OnClickListener {

    public final MeituTextFragment fragment;

    public TextFragmentClickListener(MeituTextFragment meituTextFragment) {
        this.fragment = meituTextFragment;
    }

    @Override
    public void onClick(View view) {
        int i = MeituTextFragment.KEYBOARD_MARGIN;
        this.fragment.ensureKeyboardVisible();
    }
}
