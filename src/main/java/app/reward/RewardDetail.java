package app.reward;

public class RewardDetail {
}
