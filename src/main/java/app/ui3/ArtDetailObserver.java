/*
 * Observes a Boolean LiveData value for the art detail activity. In mode 0 it finishes the
 * activity when the value is true. Mode 1, and any other mode, posts a SwitchTask with code 5 on a
 * new Handler to run 200 ms later. A false value does nothing in either mode.
 */
package app.ui3;

import android.os.Handler;

import androidx.lifecycle.Observer;

import app.dispatch2.SwitchTask;

import com.garlador.client.ui.art.ArtDetailActivity;

public final class ArtDetailObserver implements Observer {
    public final int mode;
    public final ArtDetailActivity activity;

    public ArtDetailObserver(ArtDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object param) {
        switch (mode) {
            case 0: {
                if ((Boolean) param) {
                    activity.finish();
                }
                break;
            }

            default:
            case 1: {
                if ((Boolean) param) {
                    Handler handler = new Handler();
                    handler.postDelayed(new SwitchTask(this, 5), 200L);
                }
                break;
            }
        }
    }
}
