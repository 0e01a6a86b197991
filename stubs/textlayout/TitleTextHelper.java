// Stand-in for Material's CollapsingTextHelper as the app's merged font callback sees it: the served
// helper, plus the check whether a loaded font changes the collapsed title's typeface.
package textlayout;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.internal.CollapsingTextHelper;

public class TitleTextHelper extends CollapsingTextHelper {

    private Typeface collapsedTypeface;

    public TitleTextHelper(View view) {
        super(view);
    }

    /** Takes the typeface for the collapsed title; true when it differs from the one in use. */
    public boolean updateTypeface(Typeface typeface) {
        if (typeface == collapsedTypeface) {
            return false;
        }
        collapsedTypeface = typeface;
        setCollapsedTypeface(typeface);
        return true;
    }
}
