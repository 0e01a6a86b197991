/*
 * Forwards each click, with the clicked view, to the handler's onSave; handler must be set before
 * the first click.
 */
package app.ui.binding;

import android.view.View;

import app.ralbevia.RalbeViaEditViewModel;

public final class SaveClickListener3 implements View.OnClickListener{
    public RalbeViaEditViewModel handler;
    @Override
    public void onClick(android.view.View view){
        this.handler.onSave(view);
    }
}
