// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration under its R8 name
// (g = onDraw).
package O0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class h0_2 extends RecyclerView.ItemDecoration {

    /** onDraw */
    public void g(Canvas canvas, RecyclerView parent) {
        super.onDraw(canvas, parent, null);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        g(canvas, parent);
    }
}
