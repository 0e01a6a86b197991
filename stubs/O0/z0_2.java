// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its R8 name (a = itemView).
package O0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class z0_2 extends RecyclerView.ViewHolder {

    /** itemView */
    public final View a;

    public z0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
