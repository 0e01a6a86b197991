package dialog;

import java.io.File;

/**
 * Told which file a dialog picked.
 */
public interface DialogListener {
    void onFileSelected(File file);
}
