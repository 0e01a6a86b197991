// Stand-in for androidx.appcompat.widget.AppCompatCheckBox under a cleaner name.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class TintableCheckBox extends AppCompatCheckBox {
    public TintableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
