package app.aichat2;

public class SharedCache {
}
