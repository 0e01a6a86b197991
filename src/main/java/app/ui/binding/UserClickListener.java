package app.ui.binding;

import android.view.View;

import app.breed.UserClickEvent;

/**
 * Hands an option click to the option's item listener. target must be set first.
 */
public final class UserClickListener implements View.OnClickListener {
    public UserClickEvent target;

    @Override
    public void onClick(View view) {
        this.target.dispatchClick(view);
    }
}
