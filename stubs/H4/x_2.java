// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in the library) under its
// R8 name, on the app's end-icon delegate base: f = the attached edit text whose masking the icon
// toggles.
package H4;

import android.widget.EditText;

import app.textinput.EndIconDelegate;
import app.textinput.EndIconLayout;

public class x_2 extends EndIconDelegate {
    public EditText f;

    public x_2(EndIconLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void onEditTextAvailable(EditText editText) {
        f = editText;
    }
}
