/*
 * Handles two sets of callbacks: sticker touch callbacks, where only b does anything, and tab
 * setup, where c sets the label for each tab position.
 */
package app.bcs;

import com.google.android.material.tabs.TabLayout;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public final class StickerActionListener implements G4.k, ya.e_2 {
    @Override
    public final void a(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public final void b(StickerView stickerView, MotionEvent motionEvent) {
        stickerView.l(stickerView.U_3);
    }

    @Override
    public final void c(TabLayout.Tab tab, int i2) {
        int i3;
        // Only position 0 gets the first label; positions 1, 2 and beyond all get the second.
        if (i2 == 0) {
            i3 = 2132018710;
        } else {
            i3 = 2132018360;
        }
        tab.setText(i3);
    }

    @Override
    public final void d(StickerView stickerView, MotionEvent motionEvent) {
    }
}
