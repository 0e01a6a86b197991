/*
 * Routes each click to handleClick on the AiStyleItem in presenter, which must be assigned before
 * a click arrives.
 */
package app.binding;

import app.pet.ai.AiStyleItem;

import android.view.View;

public final class PresetClickListener implements View.OnClickListener {
    public AiStyleItem presenter;

    public PresetClickListener() {
    }

    @Override
    public void onClick(View view) {
        this.presenter.handleClick(view);
    }
}
