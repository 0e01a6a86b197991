package checks;

public final class CheckedChangeCallback {
}
