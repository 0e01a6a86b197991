package app.share;

public class InfoDialog {
}
