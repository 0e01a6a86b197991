/*
 * Passes each click's view to onGo2AI of the PostListViewModel held in target.
 */
package app.ui.binding;

import android.view.View;

import app.ui3.PostListViewModel;

public final class AiClickListener implements View.OnClickListener {
    public PostListViewModel target;

    @Override
    public void onClick(View view) {
        this.target.onGo2AI(view);
    }
}
