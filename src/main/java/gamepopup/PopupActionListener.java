package gamepopup;

public class PopupActionListener {
}
