/*
 * Handles clicks on the game screen, one listener instance per control, with the type choosing the
 * action: forward to the activity's input handler, open one of three popups, finish the activity,
 * or toggle background music. Each popup is built and wired only on first use, stored on the
 * activity and reused on later clicks. Before every show, the popup's view model receives the
 * current activity id, team or rule url. Popups are anchored at the top-start of the binding's s
 * view with no offset. The music toggle keeps the player, the cached preference, the icon and the
 * rotation animator in step.
 */
package app.garlador.ui;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.paging.ui.BasePopup;
import bindingcore.BaseBinding;
import app.ui.binding.EventDetailBindingBase;
import app.ui.binding.GameRanksBinding;
import app.ui.binding.PawprintListBinding;
import app.ui.binding.WebViewBindingBase;
import device.DeviceInfo;
import gamepopup.DismissClickListener;
import app.share.InventoryListViewModel;
import app.share.InventoryPopup;
import gamepopup.PopupActionListener;
import app.share.RoundCornerOutline;
import app.share.TeamInventoryViewModel;
import app.share.TitleItemModel;
import app.dispatch.PopupDialog;
import app.lottery.LotteryPopup;
import app.view.ViewBindings;
import app.obtario.ObtaRioActivity;

import com.garlador.client.data.AppCache;
import com.garlador.client.ui.obtaRio.GameMainActivity;

import java.util.Objects;

public final class GameClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; 0 to 4 map to specific actions, and any other value toggles the music.
   */
  public final int type;

  public final GameMainActivity activity;

  public GameClickListener(GameMainActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    final GameMainActivity activity = this.activity;

    switch (this.type) {
      case 0:
        // Passes the clicked view on to the activity's static input handler.
        GameMainActivity.onInputClicked(activity, view);
        break;

      case 1: {
        // Build the inventory popup only on the first click; later clicks reuse
        // activity.gameDialog as is.
        if (activity.gameDialog == null) {
          InventoryPopup popup = new InventoryPopup(activity, null);
          app.databinding.BindingUtil2 binding = popup.binding;
          popup.addBackground();
          popup.setAnimationStyle(2132082702);
          // Translucent black scrim; alpha 0xcc is 204 of 255, roughly 80% opacity.
          popup.backgroundView.setBackgroundColor(0xcc000000);
          ((GameRanksBinding) binding).noteBinding.setModel(((TeamInventoryViewModel) popup.viewModel).repository);
          ((GameRanksBinding) binding).noteBinding.imageView.setClipToOutline(true);
          ((GameRanksBinding) binding).noteBinding.imageView.setOutlineProvider(new RoundCornerOutline(0));
          LotteryPopup.applyGoldGradient(((GameRanksBinding) binding).imageView);
          // The second text dismisses the popup, while the image runs a popup action that also
          // receives the activity.
          ViewBindings.setWrappedClickListener(((GameRanksBinding) binding).secondTextView,
              new DismissClickListener(popup, 3));
          ViewBindings.setWrappedClickListener(((GameRanksBinding) binding).imageView,
              new PopupActionListener(1, popup, activity));
          activity.gameDialog = popup;
        }

        BasePopup popup = activity.gameDialog;
        // The game id and the player's team are copied into the popup view model before refresh,
        // so each show loads data for the current game and team.
        ObtaRioViewModel gameViewModel = (ObtaRioViewModel) activity.viewModel;
        Long activityId = gameViewModel.activityId;
        ObtaRioActivity.TeamItem team = gameViewModel.myTeam;
        TeamInventoryViewModel viewModel = (TeamInventoryViewModel) popup.viewModel;
        viewModel.activityId = activityId;
        viewModel.teamInfo = team;
        viewModel.refresh();
        activity.gameDialog.showAtLocation(((EventDetailBindingBase) activity.binding).s,
            Gravity.TOP | Gravity.START, 0, 0);
        break;
      }

      case 2: {
        ObtaRioActivity shownGame = ((ObtaRioViewModel) activity.viewModel).game;
        // A game whose status equals 5 opens the result screen instead; a null game falls through
        // to the inventory list.
        if (shownGame != null && shownGame.status == 5) {
          activity.showResult();
        } else {
          if (activity.teamInventoryPopup == null) {
            PopupDialog popup = new PopupDialog(activity, null, 5);
            app.databinding.BindingUtil2 binding = popup.binding;
            popup.addBackground();
            popup.setAnimationStyle(2132082702);
            popup.backgroundView.setBackgroundColor(0xcc000000);
            ViewBindings.setWrappedClickListener(((PawprintListBinding) binding).imageView1,
                new DismissClickListener(popup, 1));
            ViewBindings.setWrappedClickListener(((PawprintListBinding) binding).headerText,
                new PopupActionListener(0, popup, activity));
            // Four columns, or five when the device reports a large screen.
            GridLayoutManager manager = new GridLayoutManager(activity, !DeviceInfo.isLargeScreen() ? 4 : 5);
            ((PawprintListBinding) binding).recyclerView.setLayoutManager(manager);
            activity.teamInventoryPopup = popup;
          }

          BasePopup popup = activity.teamInventoryPopup;
          Long activityId = ((ObtaRioViewModel) activity.viewModel).activityId;
          InventoryListViewModel viewModel = (InventoryListViewModel) popup.viewModel;
          viewModel.activityId = activityId;
          // Refreshed on every show with the current activity id, even when the popup is reused.
          viewModel.refresh();
          activity.teamInventoryPopup.showAtLocation(((EventDetailBindingBase) activity.binding).s,
              Gravity.TOP | Gravity.START, 0, 0);
        }
        break;
      }

      case 3: {
        // The tutorial popup is also built once; its close image dismisses it, and the web view
        // gets rounded clipping.
        if (activity.tutorialPopup == null) {
          PopupDialog popup = new PopupDialog(activity, null, 7);
          app.databinding.BindingUtil2 binding = popup.binding;
          popup.addBackground();
          popup.setAnimationStyle(2132082702);
          popup.backgroundView.setBackgroundColor(0xcc000000);

          ViewBindings.setWrappedClickListener(((WebViewBindingBase) binding).imageView,
              new DismissClickListener(popup, 4));

          ((WebViewBindingBase) binding).webView.setClipToOutline(true);
          ((WebViewBindingBase) binding).webView.setOutlineProvider(new RoundCornerOutline(2));

          activity.tutorialPopup = popup;
        }

        BasePopup popup = activity.tutorialPopup;
        ObtaRioActivity game = ((ObtaRioViewModel) activity.viewModel).game;
        // The rule url is null while no game is loaded.
        String ruleUrl = game == null ? null : game.ruleUrl;
        TitleItemModel viewModel = (TitleItemModel) popup.viewModel;
        // The view model is updated and notified only when the url actually differs;
        // Objects.equals treats two nulls as equal, so null to null sends no change.
        if (!Objects.equals(viewModel.title, ruleUrl)) {
          viewModel.title = ruleUrl;
          viewModel.notifyChange(349);
        }

        activity.tutorialPopup.showAtLocation(((EventDetailBindingBase) activity.binding).s,
            Gravity.TOP | Gravity.START, 0, 0);
        break;
      }

      case 4:
        // Closes the game screen.
        activity.finish();
        break;

      default: {
        MediaPlayer player = activity.bgmPlayer;
        // No player means music is off: start it, remove the no-music flag from the cache so the
        // choice persists, swap the icon and start the rotation.
        if (player == null) {
          activity.startBgm();
          AppCache cache = AppCache.getInstance();
          cache.remove("walk_game_no_music");

          ((EventDetailBindingBase) activity.binding).fourthIcon.setImageResource(2131231379);

          activity.startRotation();
        } else {
          if (player != null) {
            // Stop only if playing, then release and null the field so the next click takes the
            // start branch.
            if (player.isPlaying()) {
              activity.bgmPlayer.stop();
            }
            activity.bgmPlayer.release();
            activity.bgmPlayer = null;
          }
          AppCache cache = AppCache.getInstance();
          // Stores 1 under the no-music key to remember that music was turned off.
          cache.putInt(1, "walk_game_no_music");

          ((EventDetailBindingBase) activity.binding).fourthIcon.setImageResource(2131231380);

          // Cancels and clears the rotation so the icon stops spinning and a later start creates a
          // fresh animator.
          ValueAnimator animator = activity.rotationAnimator;
          if (animator != null) {
            animator.cancel();
            activity.rotationAnimator = null;
          }
        }
        break;
      }
    }
  }
}
