// Stand-in for Material's ClearTextEndIconDelegate (package-private in the library) under its R8
// name, on the app's copy (app.textinput.EndIconHelper): i = the attached edit text, q() =
// refreshIconState.
package H4;

import android.widget.EditText;

import app.textinput.EndIconHelper;
import app.textinput.EndIconLayout;

public class d_2 extends EndIconHelper {
    public EditText i;

    public d_2(EndIconLayout endLayout) {
        super(endLayout);
    }

    @Override
    public void onEditTextAvailable(EditText editText) {
        i = editText;
    }

    public void q() {
        refreshIconState();
    }
}
