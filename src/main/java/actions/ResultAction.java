package actions;

import android.view.View;

import app.family.InviteCodeViewModel;
import io.reactivex.functions.Consumer;

/**
 * Success step of a request, chosen by kind. Kind 4: joining a family by invite code succeeded;
 * owner is the InviteCodeViewModel and view the button disabled while the request ran. The button
 * is enabled again and loading set to true, which closes the invite-code screen.
 */
public final class ResultAction implements Consumer {
    public final int kind;
    public final Object owner;
    public final View view;

    public ResultAction(int kind, Object owner, View view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void accept(Object result) {
        view.setEnabled(true);
        ((InviteCodeViewModel) owner).loading.setValue(Boolean.TRUE);
    }
}
