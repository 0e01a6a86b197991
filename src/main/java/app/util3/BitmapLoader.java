package app.util3;

public final class BitmapLoader {
}
