package app.emoji;

public class NamedThreadFactory {
}
