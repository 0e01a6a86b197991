/*
 * Forwards each click, with the clicked view, to the presenter's dispatchClick; presenter must be
 * set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.gartavio.WalkRecordItemLoader;

public final class ToggleClickListener2 implements View.OnClickListener{
    public WalkRecordItemLoader presenter;
    @Override
    public void onClick(View view){
        this.presenter.dispatchClick(view);
    }
}
