// Callback of an asynchronous font load: receives the typeface once it is ready.
package font;

import android.graphics.Typeface;

public interface FontApplier {

    void applyFont(Typeface typeface);
}
