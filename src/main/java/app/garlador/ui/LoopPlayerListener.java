/*
 * Starts each prepared media player and makes it loop until stopped.
 */
package app.garlador.ui;

import android.media.MediaPlayer;

public final class LoopPlayerListener implements MediaPlayer.OnPreparedListener
{
  @Override
  public final void onPrepared( MediaPlayer player )
  {
    player.start();
    player.setLooping(true);
  }
}
