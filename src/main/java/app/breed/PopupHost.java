package app.breed;

public class PopupHost {
}
