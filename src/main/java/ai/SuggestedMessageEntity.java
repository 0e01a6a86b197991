package ai;

public class SuggestedMessageEntity {
}
