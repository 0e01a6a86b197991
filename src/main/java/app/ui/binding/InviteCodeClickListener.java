/*
 * A click shares an invite message when the view model's game has a team. It fills a string
 * resource with three arguments, that team's invite code, the online user's nickname and the view
 * model's own myTeam name, and passes the result to AndroidUtils.shareText.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;

import app.garlador.ui.ObtaRioViewModel;
import app.pets2.UserRepository;
import app.util3.AndroidUtils;

public final class InviteCodeClickListener
        implements View.OnClickListener {
    public ObtaRioViewModel viewModel;


    @Override
    public final void onClick(View paramView) {
        ObtaRioViewModel localObtaRioViewModel = this.viewModel;
        // A click with no game, or a game with no team, does nothing.
        if ((localObtaRioViewModel.game != null) &&
                (localObtaRioViewModel.game.myTeam != null)) {
            Context localContext = paramView.getContext();
            String str = AndroidUtils.getString(2132018159);
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = localObtaRioViewModel.game.myTeam.inviteCode;

            UserRepository.getInstance();
            arrayOfObject[1] = UserRepository.getOnlineUser().getNickName();
            arrayOfObject[2] = localObtaRioViewModel.myTeam.teamName;
            AndroidUtils.shareText(localContext, String.format(str, arrayOfObject));
        }
    }
}
