// Callback of a picker dialog: the picked entries (with their extra values when the picker has
// them), or a cancel.
package selection;

import java.util.ArrayList;

public interface SelectionCallback {

    void onPicked(ArrayList list);

    void onPickedWithExtras(ArrayList list, ArrayList extras);

    void onCancel();
}
