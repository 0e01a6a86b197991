// Stand-in for androidx.appcompat.widget.AppCompatSpinner under its R8 name: x = its dropdown
// popup, getInternalPopup() returns it.
package p;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class H_2 extends AppCompatSpinner {

    public final E_2 x;

    public H_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        x = new E_2(context, this);
    }

    public E_2 getInternalPopup() {
        return x;
    }
}
