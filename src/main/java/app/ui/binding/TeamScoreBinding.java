/*
 * Holds the logo image, two TeamScoresView widgets and a status text of one data-bound layout as
 * final fields. The constructor sets them once and passes the fixed count 1 to BindingUtil2. The
 * ActivityItemModel variable is kept in the public viewModel field, which stays null until
 * assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.widget.game.TeamScoresView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.share.ActivityItemModel;

public abstract class TeamScoreBinding extends BindingUtil2 {
  public final AppCompatImageView logoView;

  public final TeamScoresView homeScores;

  public final TeamScoresView awayScores;

  public final AppCompatTextView statusText;

  public ActivityItemModel viewModel;

  public TeamScoreBinding(DataBindingComponent dataBindingComponent, View root,
      AppCompatImageView logoView, TeamScoresView homeScores, TeamScoresView awayScores,
      AppCompatTextView statusText) {
    super(1, root, dataBindingComponent);
    this.logoView = logoView;
    this.homeScores = homeScores;
    this.awayScores = awayScores;
    this.statusText = statusText;
  }
}
