package imaging;

public final class LoadEvent {
}
