/*
 * Forwards each click to handler.onSave with the clicked view; handler must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.bcs.SetWeightGoalViewModel;

public final class SaveClickListener6
    implements View.OnClickListener
{

    public SetWeightGoalViewModel handler;

    @Override
    public void onClick(View view)
    {
        handler.onSave(view);
    }
}
