// Stand-in for androidx.recyclerview.widget.ListUpdateCallback under its R8 name
// (e = onInserted, j = onRemoved, c = onMoved, p = onChanged); the real callback methods hand on to them.
package P7;

import androidx.recyclerview.widget.ListUpdateCallback;

public interface g_2 extends ListUpdateCallback {

    /** onMoved */
    void c(int fromPosition, int toPosition);

    /** onInserted */
    void e(int position, int count);

    /** onRemoved */
    void j(int position, int count);

    /** onChanged */
    void p(int position, int count, Object payload);

    @Override
    default void onInserted(int position, int count) {
        e(position, count);
    }

    @Override
    default void onRemoved(int position, int count) {
        j(position, count);
    }

    @Override
    default void onMoved(int fromPosition, int toPosition) {
        c(fromPosition, toPosition);
    }

    @Override
    default void onChanged(int position, int count, Object payload) {
        p(position, count, payload);
    }
}
