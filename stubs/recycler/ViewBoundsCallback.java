// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback (package-private in the served
// RecyclerView): the child and parent edges a layout manager measures visibility against.
package recycler;

import android.view.View;

public interface ViewBoundsCallback {

    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
