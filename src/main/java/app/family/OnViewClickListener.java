/*
 * Single-method callback that receives the view that was clicked.
 */
package app.family;

import android.view.View;

public interface OnViewClickListener {
    public void onViewClick(View view);
}
