package gamepopup;

import app.obtario.ObtaRioRecord;

/**
 * The result of a finished game for the result dialog: the member's score and, for premium
 * members, their premium record. GameTask hands it to the record popup (DialogProvider).
 */
public final class GameResultDialog {
    public ObtaRioRecord vipRecord;
    public boolean vip;
    public int score;
}
