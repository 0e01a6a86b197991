package app.emoji;

public interface ResourceHolder {
}
