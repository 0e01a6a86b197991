package app.gift;

public class LuckySpinActivityInfo {
}
