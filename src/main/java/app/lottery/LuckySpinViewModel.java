package app.lottery;

public class LuckySpinViewModel {
}
