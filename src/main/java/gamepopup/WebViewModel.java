package gamepopup;

public class WebViewModel {
}
