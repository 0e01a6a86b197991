package gamepopup;

import androidx.lifecycle.MutableLiveData;

import app.obtario.ObtaRioRecord;

/**
 * The result of a finished game for the result dialog: the member's score and, for premium
 * members, their premium record. The latest result is published to the game screen through
 * {@link #latest}.
 */
public final class GameResultDialog {
    public static final MutableLiveData<GameResultDialog> latest = new MutableLiveData<>();

    public ObtaRioRecord vipRecord;
    public boolean vip;
    public int score;
}
