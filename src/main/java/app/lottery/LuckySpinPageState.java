package app.lottery;

public class LuckySpinPageState {
}
