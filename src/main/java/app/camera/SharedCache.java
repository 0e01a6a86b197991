package app.camera;

public class SharedCache {
}
