/*
 * Reacts to LiveData emissions for the game activity by scrolling the event list to the top,
 * showing the result screen, building a result dialog from records, or posting a view-model task.
 * Except for the scroll branch, each branch acts only while the activity is neither finishing nor
 * destroyed and still has a binding, so emissions arriving after teardown do nothing.
 */
package app.garlador.ui;

import androidx.lifecycle.Observer;

import base.UiExecutor;
import app.ui.binding.EventDetailBindingBase;
import gamepopup.GameResultDialog;
import gamepopup.GameTask;
import app.obtario.ObtaRioRecord;

import com.garlador.client.ui.obtaRio.GameMainActivity;

public final class GameObserver implements Observer
{
  /**
   * A null value on a Boolean branch throws when it is unboxed in the if test.
   */
  public final int type;

  public final GameMainActivity activity;

  /**
   * type selects the branch. data must be a Boolean for every type except 2, which expects
   * ObtaRioRecord[].
   */
  public GameObserver( GameMainActivity activity, int type )
  {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onChanged( Object data )
  {
    GameMainActivity activity;
    activity = this.activity;

    switch ( this.type )
    {
      case 0:
      {
        Boolean value = ( Boolean ) data;
        if ( value )
        {
          (( EventDetailBindingBase ) activity.binding).eventList.scrollToPosition(0);
        }
        break;
      }

      case 1:
      {
        Boolean value = ( Boolean ) data;
        if ( value && !activity.isFinishing() && !activity.isDestroyed() && activity.binding != null )
        {
          activity.showResult();
        }
        break;
      }

      case 2:
      {
        ObtaRioRecord[] records = ( ObtaRioRecord[] ) data;
        if ( records != null && records.length != 0 && !activity.isFinishing() && !activity.isDestroyed() && activity.binding != null )
        {
          GameResultDialog dialog = new GameResultDialog();
          // A single record supplies everything, whether or not it is VIP; for example a VIP
          // record with score 30 gives vip true and score 30.
          if ( records.length == 1 )
          {
            ObtaRioRecord record = records[0];
            dialog.vipRecord = record;
            dialog.vip = record.vip;
            dialog.score = record.score;
          }
          else
          {
            // The VIP record is kept as is; the other record supplies the score.
            for ( ObtaRioRecord record : records )
            {
              // With several records, the last VIP record becomes vipRecord and the last non-VIP
              // record's score wins; vip stays false when none is VIP.
              if ( record.vip )
              {
                dialog.vipRecord = record;
                dialog.vip = true;
              }
              else
              {
                dialog.score = record.score;
              }
            }
          }
          // The dialog is shown from a task posted to the UI executor rather than inline.
          UiExecutor.post(new GameTask(dialog, 0));
        }
        break;
      }

      default:
      {
        Boolean value = ( Boolean ) data;
        if ( value && !activity.isFinishing() && !activity.isDestroyed() && activity.binding != null )
        {
          // Posts a task built around the game's view model.
          UiExecutor.post(new GameTask(( ObtaRioViewModel ) activity.viewModel, 1));
        }
        break;
      }
    }
  }
}
