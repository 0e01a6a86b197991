// Stand-in for androidx.databinding.adapters.SeekBarBindingAdapter's OnSeekBarChangeListener under
// its R8 name: each progress change tells the binding's inverse listener.
package f0;

import android.widget.SeekBar;

public final class b_2 implements SeekBar.OnSeekBarChangeListener {
    private final e0.f_2 attrChanged;

    public b_2(e0.f_2 attrChanged) {
        this.attrChanged = attrChanged;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (attrChanged != null) {
            attrChanged.l();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only progress changes are bound.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only progress changes are bound.
    }
}
