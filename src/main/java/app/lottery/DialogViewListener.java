package app.lottery;

public class DialogViewListener {
}
