package gamepopup;

public class GameTask {
}
