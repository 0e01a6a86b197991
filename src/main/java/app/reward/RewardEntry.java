package app.reward;

public class RewardEntry {
}
