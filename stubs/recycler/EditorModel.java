// Stand-in for androidx.recyclerview.widget.FastScroller under a second cleaner name; the state
// is app.recycler.EditorModel's.
package recycler;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.recyclerview.widget.RecyclerView;

public class EditorModel extends app.recycler.EditorModel {

    public EditorModel(RecyclerView hostView, StateListDrawable thumbDrawable, Drawable trackDrawable) {
        super(hostView, thumbDrawable, trackDrawable);
    }
}
