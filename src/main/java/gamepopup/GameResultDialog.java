package gamepopup;

public class GameResultDialog {
}
