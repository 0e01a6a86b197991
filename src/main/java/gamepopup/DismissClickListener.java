package gamepopup;

public class DismissClickListener {
}
