// Stand-in for Material's Chip under a cleaner name, exposing the R8-named field the app reads: E = the
// OnCheckedChangeListener set on the chip (kept here as well as handed to the real Chip).
package chips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Chip extends com.google.android.material.chip.Chip {
    public CompoundButton.OnCheckedChangeListener E;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        E = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
